-- Seed data of the retail back end stand-in (stubs/server/stubs/backend/RetailBackend.java),
-- written for this project. Every answer of the stand-in is read from or written to these tables.

-- company (distributor) and its stores; PS_C_BRAND_IDS / CP_C_PAYWAY_ID are comma lists of ids
CREATE TABLE CP_C_DISTRIB (ID INT PRIMARY KEY, ECODE VARCHAR(50), ENAME VARCHAR(100));
INSERT INTO CP_C_DISTRIB VALUES (11, 'D001', '华东分公司');

CREATE TABLE CP_C_STORE (ID INT PRIMARY KEY, ECODE VARCHAR(50) UNIQUE, ENAME VARCHAR(100), CP_C_DISTRIB_ID INT,
    ADDRESS VARCHAR(200), PHONE VARCHAR(50), PS_C_BRAND_IDS VARCHAR(200), BRAND_ECODE VARCHAR(50),
    CP_C_PAYWAY_ID VARCHAR(200), MERCHANT_NO VARCHAR(50), ORDER_IS_ALLOWED_OUT_OF_STOCK CHAR(1),
    SHARED_INVENTORY CHAR(1), DIM3NAME VARCHAR(50), ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO CP_C_STORE VALUES
    (101, 'S001', '南京路店', 11, '上海市黄浦区南京东路100号', '021-63210001', '1,2', 'B01', '1,2,3,4,5,6', 'M10001', 'N', 'Y', '季节', 'Y'),
    (102, 'S002', '西湖店', 11, '杭州市西湖区湖滨路8号', '0571-87000002', '2', 'B02', '1,2,3', '', 'N', 'N', '季节', 'Y'),
    (103, 'S003', '停业店', 11, '苏州市姑苏区观前街1号', '0512-65000003', '1', 'B01', '1', '', 'N', 'N', '季节', 'N');

-- POS users: password kept in plain text; the app sends it as is or as its MD5 (32 lower-case hex)
CREATE TABLE USERS (ID INT PRIMARY KEY, NAME VARCHAR(50) UNIQUE, ENAME VARCHAR(100), PASSWORD VARCHAR(100),
    CP_C_STORE_ID INT, LANGUAGE VARCHAR(20), SIGNKEY VARCHAR(64), POS_DISCOUNTLIMIT DECIMAL(4,2),
    POS_PURVIEWCONTROL VARCHAR(20), ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO USERS VALUES
    (1, 'zhangsan', '张三', '123456', 101, 'zh_CN', 'a3f1c2e4b5d6978812ab34cd56ef7890', 0.80, 'Y', 'Y'),
    (2, 'lisi', '李四', 'lisi2024', 101, 'zh_CN', 'b4e2d3f5c6a7089923bc45de67f08901', 0.90, 'N', 'Y'),
    (3, 'wangwu', '王五', 'wangwu888', 102, 'zh_CN', 'c5f3e4a6d7b8190034cd56ef78091a12', 0.85, 'Y', 'Y'),
    (4, 'zhaoliu', '赵六', '654321', 101, 'zh_CN', 'd6a4f5b7e8c9201145de67f8091a2b23', 1.00, 'N', 'N');

-- registered devices (CPU ids); a device whose ISACTIVE is N is answered CHECK_STATUS N
CREATE SEQUENCE CP_C_POS_SEQ START WITH 100;
CREATE TABLE CP_C_POS (ID INT PRIMARY KEY, CPU VARCHAR(100) UNIQUE, POS_CODE VARCHAR(50), CP_C_STORE_ID INT,
    OWNERID INT, ISACTIVE CHAR(1) DEFAULT 'Y', CREATIONDATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    MODIFIEDDATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
INSERT INTO CP_C_POS (ID, CPU, POS_CODE, CP_C_STORE_ID, OWNERID, ISACTIVE) VALUES
    (1, 'CPU-0001-NJ', 'S001-01', 101, 1, 'Y'),
    (2, 'CPU-0002-XH', 'S002-01', 102, 3, 'Y'),
    (3, 'CPU-0003-OFF', 'S001-02', 101, 1, 'N');

-- shopping guides (EMPSINFO of initMaster)
CREATE TABLE CP_C_EMP (ID INT PRIMARY KEY, ECODE VARCHAR(50), ENAME VARCHAR(100), ENUMNO VARCHAR(50), SEX VARCHAR(10),
    PERCENT VARCHAR(10), CP_C_STORE_ID INT, ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO CP_C_EMP VALUES
    (201, 'E001', '王芳', '1001', '女', '100', 101, 'Y'),
    (202, 'E002', '陈明', '1002', '男', '100', 101, 'Y'),
    (203, 'E003', '刘洋', '2001', '男', '100', 102, 'Y'),
    (204, 'E004', '孙丽', '1003', '女', '100', 101, 'N');

-- payment ways (PAYMENT of initMaster); a store offers those listed in its CP_C_PAYWAY_ID
CREATE TABLE CP_C_PAYWAY (ID INT PRIMARY KEY, ECODE VARCHAR(50), ENAME VARCHAR(100), PAYTYPE VARCHAR(20),
    PAY_EXTEND_TYPE VARCHAR(10), ORDERNO INT, IS_RETURN CHAR(1), IS_INTEGRAL CHAR(1), ISPOS INT, ISSYSTEM CHAR(1),
    ACCOUNT_RELATION VARCHAR(50), ICON VARCHAR(100), ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO CP_C_PAYWAY VALUES
    (1, 'CASH', '现金', 'CASH', 'CA', 1, 'Y', 'Y', 1, 'Y', '', '', 'Y'),
    (2, 'WXPAY', '微信支付', 'WECHAT', 'WA', 2, 'Y', 'Y', 1, 'Y', '', '', 'Y'),
    (3, 'ALIPAY', '支付宝', 'ALIPAY', 'AL', 3, 'Y', 'Y', 1, 'Y', '', '', 'Y'),
    (4, 'BANK', '银行卡', 'BANK', 'BK', 4, 'Y', 'Y', 1, 'Y', '', '', 'Y'),
    (5, 'VOUCHER', '购物券', 'VOUCHER', 'CP', 5, 'N', 'N', 1, 'Y', '', '', 'Y'),
    (6, 'INTEGRAL', '积分抵现', 'INTEGRAL', 'IN', 6, 'N', 'N', 1, 'Y', '', '', 'Y'),
    (7, 'CHEQUE', '支票', 'CHEQUE', 'CA', 7, 'N', 'N', 1, 'N', '', '', 'N');

-- value lists of initMaster
CREATE TABLE RETURN_REASON (VALUE_MEMBER VARCHAR(20) PRIMARY KEY, DISPLAY_MEMBER VARCHAR(100), ORDERNO INT);
INSERT INTO RETURN_REASON VALUES ('1', '尺码不合适', 1), ('2', '质量问题', 2), ('3', '颜色不喜欢', 3), ('9', '其他', 9);
CREATE TABLE RETAIL_TYPE (VALUE_MEMBER VARCHAR(20) PRIMARY KEY, DISPLAY_MEMBER VARCHAR(100), ORDERNO INT);
INSERT INTO RETAIL_TYPE VALUES ('1', '零售', 1), ('3', '退货', 2);

-- system parameters (selectParam); a row of a store overrides the company-wide row (CP_C_STORE_ID null)
CREATE TABLE AD_PARAM (ID INT PRIMARY KEY, PARM_NAME VARCHAR(100), PARM_VALUE VARCHAR(500), PARM_NAME_CH VARCHAR(100),
    PARAM_TYPE VARCHAR(20), VALUE_REMARK VARCHAR(200), CP_C_STORE_ID INT, ISACTIVE CHAR(1) DEFAULT 'Y',
    CREATIONDATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP, MODIFIEDDATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
INSERT INTO AD_PARAM (ID, PARM_NAME, PARM_VALUE, PARM_NAME_CH, PARAM_TYPE, VALUE_REMARK, CP_C_STORE_ID, ISACTIVE) VALUES
    (1, 'retail.carryway', '1', '零售金额进位方式', 'select', '1四舍五入保留2位小数', NULL, 'Y'),
    (2, 'pos.inventorycheck.range', '0', '库存检查范围', 'text', '', NULL, 'Y'),
    (3, 'pos.salerRadioControl', 'false', '导购员单选', 'boolean', '', NULL, 'Y'),
    (4, 'pos.salerManualSetScale', 'false', '手工设置导购比例', 'boolean', '', NULL, 'Y'),
    (5, 'pos.company.information', '华东分公司', '企业信息', 'text', '', NULL, 'Y'),
    (6, 'return.requiredreason', 'true', '退货必须选择理由', 'boolean', '', NULL, 'Y'),
    (7, 'pos.keepLastSaler', 'true', '保留上一单导购', 'boolean', '', NULL, 'Y'),
    (8, 'pos.requiredSalerSelect', 'false', '必须选择导购', 'boolean', '', NULL, 'Y'),
    (9, 'pos.DmCloudPos', 'true', '云POS打印', 'boolean', '', NULL, 'Y'),
    (10, 'pos.needVerifyCode', 'false', '需要验证码', 'boolean', '', NULL, 'Y'),
    (11, 'pos.getVerfyCodeCountDown', '60', '验证码倒计时(秒)', 'number', '', NULL, 'Y'),
    (12, 'pos.DmChangePrice', 'true', '允许改价', 'boolean', '', NULL, 'Y'),
    (13, 'pos.DmDataBagDownloadIsShow', 'true', '显示数据包下载', 'boolean', '', NULL, 'Y'),
    (14, 'pos.DmVoiceAssistantIsShow', 'false', '显示语音助手', 'boolean', '', NULL, 'Y'),
    (15, 'menus.storemanagernav.phone', '0', '店长导航', 'text', '0为不显示', NULL, 'Y'),
    (16, 'pos.isadditionalvip', 'true', '补录会员', 'boolean', '', NULL, 'Y'),
    (17, 'pos.DmMobilePayOneType', 'false', '移动支付合一', 'boolean', '', NULL, 'Y'),
    (18, 'retail.carryway', '2', '零售金额进位方式', 'select', '2四舍五入取整', 102, 'Y'),
    (19, 'pos.DmDeliverHomeIsShow', 'true', '首页显示加单接收', 'boolean', '停用的参数', NULL, 'N'),
    (20, 'pos.DmFunctionButton', '会员新增,会员查询,零售单,商品查询', '首页功能按钮', 'text', '', NULL, 'Y'),
    (21, 'pos.updateSaleDate', '-7,0', '销售日期可改范围(天)', 'text', '', NULL, 'Y');

-- login log rows written by insertLoginLog
CREATE TABLE LOGIN_LOG (ID BIGINT AUTO_INCREMENT PRIMARY KEY, CP_C_STORE_ID INT, LOGIN_ORG VARCHAR(100), POS_CPU VARCHAR(100),
    POS_NO VARCHAR(50), POS_VERSION VARCHAR(50), POS_SYSTEM VARCHAR(50), POS_RESOLUTION VARCHAR(50), LOGIN_IP VARCHAR(50),
    LOGIN_URL VARCHAR(200), LOGIN_TIME VARCHAR(30), LOGIN_USER_ID INT, LOGIN_USER_NAME VARCHAR(50),
    LOGIN_USER_ENAME VARCHAR(100), RECEIVED TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- the customer's system settings that posSystemQusery points the app at (values hold no blanks)
CREATE TABLE POS_SYSTEM (NAME VARCHAR(50) PRIMARY KEY, PARM_VALUE VARCHAR(200));
INSERT INTO POS_SYSTEM VALUES ('customer_id', 'C10001'), ('pay_url', 'http://pay.example:20070/'),
    ('develop_id', '001'), ('password', '1'), ('erp_sys', 'R3');

-- products: brands, dimension items (series, colours, sizes), products and their SKUs
CREATE TABLE PS_C_BRAND (ID BIGINT PRIMARY KEY, ECODE VARCHAR(50), ENAME VARCHAR(100));
INSERT INTO PS_C_BRAND VALUES (1, 'B01', '大麦'), (2, 'B02', '小麦'), (3, 'B03', '燕麦');

CREATE TABLE PS_C_PRODIM_ITEM (ID BIGINT PRIMARY KEY, ECODE VARCHAR(50), ENAME VARCHAR(100), AD_PROCOLUMN_NAME VARCHAR(50));
INSERT INTO PS_C_PRODIM_ITEM VALUES
    (11, 'SR01', '春夏系列', 'SERIES'), (12, 'SR02', '秋冬系列', 'SERIES'),
    (21, '001', '黑色', 'CLR'), (22, '002', '白色', 'CLR'), (23, '003', '蓝色', 'CLR'),
    (31, 'S', 'S码', 'SIZE'), (32, 'M', 'M码', 'SIZE'), (33, 'L', 'L码', 'SIZE');

CREATE TABLE PS_C_PRO (ID BIGINT PRIMARY KEY, ECODE VARCHAR(50) UNIQUE, ENAME VARCHAR(100), PRICELIST DECIMAL(12,2),
    PRICELOWER DECIMAL(12,2), SERIES BIGINT, PS_C_BRAND_ID BIGINT, ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO PS_C_PRO VALUES
    (1001, 'P1001', '纯棉T恤', 199.00, 99.00, 11, 1, 'Y'),
    (1002, 'P1002', '牛仔裤', 299.00, 159.00, 12, 1, 'Y'),
    (1003, 'P1003', '针织衫', 259.00, 129.00, 12, 2, 'Y'),
    (1004, 'P1004', '风衣', 899.00, 499.00, 12, 1, 'Y'),
    (1005, 'P1005', '燕麦卫衣', 399.00, 199.00, 11, 3, 'Y'),
    (1006, 'P1006', '停售衬衫', 159.00, 79.00, 11, 1, 'N');

-- PS_C_SPEC1OBJ_ID is the colour, PS_C_SPEC2OBJ_ID the size (ids of PS_C_PRODIM_ITEM)
CREATE TABLE PS_C_SKU (ID BIGINT PRIMARY KEY, SKU_ECODE VARCHAR(50) UNIQUE, PS_C_PRO_ID BIGINT, PS_C_SPEC1OBJ_ID BIGINT,
    PS_C_SPEC2OBJ_ID BIGINT, ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO PS_C_SKU VALUES
    (10011, 'P1001001S', 1001, 21, 31, 'Y'), (10012, 'P1001001M', 1001, 21, 32, 'Y'), (10013, 'P1001002M', 1001, 22, 32, 'Y'),
    (10021, 'P1002003M', 1002, 23, 32, 'Y'), (10022, 'P1002003L', 1002, 23, 33, 'Y'),
    (10031, 'P1003002S', 1003, 22, 31, 'Y'), (10032, 'P1003002M', 1003, 22, 32, 'Y'),
    (10041, 'P1004001L', 1004, 21, 33, 'Y'),
    (10051, 'P1005003M', 1005, 23, 32, 'Y'),
    (10061, 'P1006002M', 1006, 22, 32, 'Y');

-- version of the data package per category; selectUpdatePosPackage offers it to a client that has an older one
CREATE TABLE POS_PACKAGE (CATEGORY VARCHAR(20) PRIMARY KEY, VER INT, REMARK VARCHAR(200));
INSERT INTO POS_PACKAGE VALUES ('base', 2, '商品、条码、维度、品牌');

-- retail bills received by uploadRetail, with their lines, payments and promotion lines;
-- the *_JSON columns keep each part as it was received
CREATE TABLE M_RETAIL (ID BIGINT AUTO_INCREMENT PRIMARY KEY, BILL_NO VARCHAR(50) UNIQUE, CP_C_STORE_ID INT, BILL_DATE VARCHAR(8),
    RETAIL_TYPE VARCHAR(10), SALE_TYPE VARCHAR(10), POS_NO VARCHAR(50), USERNAME VARCHAR(50), SOURCE VARCHAR(20),
    ISCOUNTVIPPOINTS CHAR(1), SUM_QTY_BILL DECIMAL(12,2), SUM_AMT_LIST DECIMAL(12,2), SUM_AMT_ACTUAL DECIMAL(12,2),
    SUM_PAYMENT DECIMAL(12,2), PAY_CHANGE DECIMAL(12,2), VP_C_VIP_ECODE VARCHAR(50), VP_C_VIP_MOBIL VARCHAR(50),
    CONSUME_SCORE VARCHAR(20), VIP_SCORE INT, OWNERENAME VARCHAR(100), REMARK VARCHAR(500), CREATIONDATE VARCHAR(30),
    RECEIVED TIMESTAMP DEFAULT CURRENT_TIMESTAMP, RETAIL_JSON CLOB);
CREATE TABLE M_RETAILITEM (ID BIGINT AUTO_INCREMENT PRIMARY KEY, M_RETAIL_ID BIGINT, LINE_NO INT, PS_C_SKU_ID BIGINT,
    PS_C_SKU_ECODE VARCHAR(50), PS_C_PRO_ID BIGINT, PS_C_PRO_ECODE VARCHAR(50), PS_C_PRO_ENAME VARCHAR(100),
    PS_C_BRAND_ID BIGINT, PS_C_CLR_ID BIGINT, PS_C_CLR_ECODE VARCHAR(50), PS_C_CLR_ENAME VARCHAR(100),
    PS_C_SIZE_ID BIGINT, PS_C_SIZE_ECODE VARCHAR(50), PS_C_SIZE_ENAME VARCHAR(100), QTY_BILL DECIMAL(12,2),
    PRICE_LIST DECIMAL(12,2), PRICE_RECEIVABLE DECIMAL(12,2), PRICE_ACTUAL DECIMAL(12,2), RETAIL_PRICE DECIMAL(12,2),
    AMT_LIST DECIMAL(12,2), AMT_RECEIVABLE DECIMAL(12,2), AMT_ACTUAL DECIMAL(12,2), DISCOUNT DECIMAL(8,4),
    CP_C_SALER_ID VARCHAR(20), CP_C_SALER_ECODE VARCHAR(50), CP_C_SALER_ENAME VARCHAR(100), CP_C_SALER_ENUMNO VARCHAR(50),
    SALE_TYPE VARCHAR(10), FROM_BILL_NO VARCHAR(50), FROM_ITEM_ID BIGINT, RETURN_CASE VARCHAR(50), CONSUME_SCORE DECIMAL(12,2),
    VP_C_VIP_ECODE VARCHAR(50), ITEM_JSON CLOB);
CREATE TABLE M_RETAILPAYITEM (ID BIGINT AUTO_INCREMENT PRIMARY KEY, M_RETAIL_ID BIGINT, PAY_WAY_ID INT, PAY_WAY_CODE VARCHAR(50),
    PAY_WAY_NAME VARCHAR(100), PAY_TYPE VARCHAR(20), PAY_AMT DECIMAL(12,2), OUT_TRADE_NO VARCHAR(100), PAY_JSON CLOB);
CREATE TABLE M_RETAILSALESITEM (ID BIGINT AUTO_INCREMENT PRIMARY KEY, M_RETAIL_ID BIGINT, SALES_WAY_ID BIGINT,
    SALES_WAY_CODE VARCHAR(50), SALES_WAY_NAME VARCHAR(100), PS_C_SKU_ECODE VARCHAR(50), QTY INT, DISCOUNT_AMT DECIMAL(12,2),
    SALES_JSON CLOB);
