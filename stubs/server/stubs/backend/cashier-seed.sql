-- Seed data of the cashier part of the retail back end stand-in (stubs/server/stubs/backend/CashierApi.java),
-- written for this project; loaded into RetailBackend's database after backend-seed.sql.

-- stock per store and SKU (ids of CP_C_STORE and PS_C_SKU)
CREATE TABLE PS_C_STORAGE (CP_C_STORE_ID INT, PS_C_SKU_ID BIGINT, QTY_STORAGE INT, QTY_AVAILABLE INT, QTY_PREIN INT,
    QTY_PREOUT INT, PRIMARY KEY (CP_C_STORE_ID, PS_C_SKU_ID));
INSERT INTO PS_C_STORAGE VALUES
    (101, 10011, 5, 4, 0, 1), (101, 10012, 3, 3, 0, 0), (101, 10013, 0, 0, 2, 0),
    (101, 10021, 2, 2, 0, 0), (101, 10022, 1, 1, 0, 0), (101, 10031, 6, 6, 0, 0), (101, 10041, 1, 0, 0, 1),
    (102, 10011, 2, 2, 0, 0), (102, 10012, 7, 6, 0, 1), (102, 10021, 4, 4, 0, 0), (102, 10051, 3, 3, 0, 0),
    (103, 10021, 9, 9, 0, 0);

-- a store's own retail price of a product (none: the list price applies)
CREATE TABLE PS_C_STORE_PRICE (CP_C_STORE_ID INT, PS_C_PRO_ID BIGINT, RETAIL_PRICE DECIMAL(12,2), PRIMARY KEY (CP_C_STORE_ID, PS_C_PRO_ID));
INSERT INTO PS_C_STORE_PRICE VALUES (101, 1003, 239.00), (102, 1001, 179.00);

-- product images per company (distributor), first by ORDERNO
CREATE TABLE PS_C_PRO_IMAGE (ID INT PRIMARY KEY, PS_C_PRO_ID BIGINT, CP_C_DISTRIB_ID INT, URL VARCHAR(300), ORDERNO INT);
INSERT INTO PS_C_PRO_IMAGE VALUES
    (1, 1001, 11, 'http://img.example:20070/pro/P1001-1.jpg', 1), (2, 1001, 11, 'http://img.example:20070/pro/P1001-2.jpg', 2),
    (3, 1002, 11, 'http://img.example:20070/pro/P1002-1.jpg', 1), (4, 1004, 11, 'http://img.example:20070/pro/P1004-1.jpg', 1);

-- product texts shown from a cart line
CREATE TABLE PS_C_PRO_DESC (PS_C_PRO_ID BIGINT PRIMARY KEY, DETAILDESC VARCHAR(1000));
INSERT INTO PS_C_PRO_DESC VALUES
    (1001, '面料: 100%棉; 修身版型, 可机洗'),
    (1002, '面料: 98%棉 2%氨纶; 直筒版型, 反面洗涤'),
    (1004, '面料: 涤纶; 防泼水, 干洗');

-- 燕麦卫衣 (P1005) in every colour and in the sizes up to XXL, stocked in both open stores: more stock rows than a page
INSERT INTO PS_C_PRODIM_ITEM VALUES (34, 'XL', 'XL码', 'SIZE'), (35, 'XXL', 'XXL码', 'SIZE');
INSERT INTO PS_C_SKU SELECT 10500 + (C.ID - 20) * 10 + Z.ID - 30, 'P1005' || C.ECODE || Z.ECODE, 1005, C.ID, Z.ID, 'Y'
    FROM PS_C_PRODIM_ITEM C, PS_C_PRODIM_ITEM Z WHERE C.AD_PROCOLUMN_NAME = 'CLR' AND Z.AD_PROCOLUMN_NAME = 'SIZE' AND NOT (C.ID = 23 AND Z.ID = 32);
INSERT INTO PS_C_STORAGE SELECT S.ID, K.ID, 2, 2, 0, 0 FROM CP_C_STORE S, PS_C_SKU K
    WHERE K.PS_C_PRO_ID = 1005 AND S.ID IN (101, 102) AND NOT (S.ID = 102 AND K.ID = 10051);
