/*
 * Callback contract for reporting table-by-table and record-by-record upgrade progress, errors and
 * completion.
 */
package com.pelmemex.commonbase.downdbutils;

public abstract interface OnUpgradeListener {

    public void onUpgrading(String message, int currTableNum, int allTable, String currRecordMsg, int currRecordNum, int allRecord);

    public void onError(String message, String msg);

    public void onFinished();
}
