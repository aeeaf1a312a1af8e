-- Seed of the payment part of the retail back end stand-in (PayApi.java), written for this project:
-- points rules, SMS codes, coupons with their holds and write-offs; the points themselves are the member
-- accounts' INTE (VP_C_VIP_ACC of member-seed.sql).

-- points rules: INTE points buy DISAMT yuan off, at most MAX_RATE of the bill and MAX_CASH yuan
CREATE TABLE VP_INTE_TYPE (ID INT PRIMARY KEY, ENAME VARCHAR(100), INTE INT, DISAMT INT, MAX_RATE DECIMAL(4,2),
    MAX_CASH DECIMAL(12,2), ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO VP_INTE_TYPE VALUES (1, '100积分抵1元(最多抵20%)', 100, 1, 0.20, 1000.00, 'Y'),
    (2, '50积分抵1元(每单最多10元)', 50, 1, 1.00, 10.00, 'Y'),
    (3, '停用的积分活动', 10, 1, 1.00, 100.00, 'N');

-- points taken at the close of a sale (updateInteFlow)
CREATE TABLE VP_INTE_FLOW (ID BIGINT AUTO_INCREMENT PRIMARY KEY, BILL_NO VARCHAR(50), ECODE VARCHAR(50),
    CONSUME_SCORE DECIMAL(12,2), DIS_AMOUNT DECIMAL(12,2), USERNAME VARCHAR(50));

-- verification codes sent by SMS (SendingSMS)
CREATE TABLE VP_SMS_CODE (ID BIGINT AUTO_INCREMENT PRIMARY KEY, VP_C_VIP_ID VARCHAR(50), MOBIL VARCHAR(20), CODE VARCHAR(10),
    USERNAME VARCHAR(50), SENT TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- coupons: VOU_TYPE VOU1 cash (DIS_VALUE yuan off), DISCOUNT (DIS_VALUE the rate paid); CHANNEL is the
-- PAY_EXTEND_TYPE of the VOUCHER way; ACC_ECODE the member's account (VP_C_VIP_ACC ECODE of member-seed.sql,
-- NULL: anyone's); PRO_ECODES the products it applies to (NULL: all); STATUS N free, O held by HOLD_BILL_NO,
-- U written off
CREATE TABLE VP_VOUCHER (ECODE VARCHAR(50) PRIMARY KEY, ENAME VARCHAR(100), VOU_TYPE VARCHAR(20), DIS_VALUE DECIMAL(12,2),
    MIN_AMT DECIMAL(12,2), REMARK VARCHAR(200), BEGIN_AT_DATE VARCHAR(8), EXPIRES_AT_DATE VARCHAR(8), ACC_ECODE VARCHAR(50),
    CHANNEL VARCHAR(10), SOURCE VARCHAR(20), PRO_ECODES VARCHAR(200), STATUS CHAR(1) DEFAULT 'N', HOLD_BILL_NO VARCHAR(50));
INSERT INTO VP_VOUCHER VALUES
    ('C1001', '满100减30元券', 'VOU1', 30.00, 100.00, '满100元可用', '20240101', '20991231', 'DM0001', 'CP', 'POS', NULL, 'N', NULL),
    ('C1002', 'T恤9折券', 'DISCOUNT', 0.90, 0.00, '限纯棉T恤', '20240101', '20991231', 'DM0001', 'CP', 'POS', 'P1001', 'N', NULL),
    ('C1003', '过期20元券', 'VOU1', 20.00, 0.00, '', '20240101', '20240131', 'DM0001', 'CP', 'POS', NULL, 'N', NULL),
    ('C2001', '无门槛10元券', 'VOU1', 10.00, 0.00, '', '20240101', '20991231', NULL, 'CP', 'POS', NULL, 'N', NULL);

-- coupons written off with the bill that used them (writeOffVoucher)
CREATE TABLE VP_VOUCHER_WRITEOFF (ID BIGINT AUTO_INCREMENT PRIMARY KEY, COUPON_NO VARCHAR(50), BILL_NO VARCHAR(50),
    STORE_ECODE VARCHAR(50), AMT DECIMAL(12,2), PAY_CHANNEL VARCHAR(10), USERNAME VARCHAR(50));
