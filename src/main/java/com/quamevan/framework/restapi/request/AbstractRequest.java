/*
 * Base for every REST command: a subclass supplies the command name, its parameter object and its
 * response class. buildRequestParam wraps them as a one-element JSON array of the form
 * [{"command":name,"params":{...}}].
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.AbstractResponse;

/**
 * RestAPI面向接口请求指令顶层类
 *
 * @param <T> 继承自AbstractResponse，表示执行请求之后，所返回的响应类
 */
public abstract class AbstractRequest< T extends AbstractResponse> {

    /**
     * 是否需要进行自定义响应特殊解析
     */
    public boolean isNeedSpecialParseResponse(){
        // Subclasses that need custom response handling override this to return true.
        return false;
    };

    /**
     * 返回结果类类型
     */
    public abstract Class<T> getResponseClass();


    /**
     * 指令名称
     */
    public abstract String getApiName();

    /**
     * 参数请求内容
     */
    protected abstract JSONObject buildCommandParam();

    /**
     * 命令内容,生成RESTAPI可识别请求消息体
     */
    public String buildRequestParam(){
        // Only one command is ever placed in the array.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("command",this.getApiName());
        jsonObject.put("params", this.buildCommandParam());
        jsonArray.add(jsonObject);
        return jsonArray.toString();
    }
}
