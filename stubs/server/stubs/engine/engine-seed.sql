-- Seed data of the promotion engine stand-in (stubs/server/stubs/engine/PromotionEngine.java), written for this project.

-- promotions: TYPE_ONE PA = a discount rate on the product (DISCOUNT), PS = a special unit price (SPECIAL_PRICE);
-- STORE_IDS a comma list of stores (NULL = every store); VIP_ONLY Y = only when the request names a member
CREATE TABLE PM_PROMOTION (ID INT PRIMARY KEY, ENAME VARCHAR(100), TYPE_ONE VARCHAR(10), TYPE_ONE_ENAME VARCHAR(50),
    TYPE_TWO INT, TYPE_TWO_ENAME VARCHAR(50), TYPE_THREE VARCHAR(10), TYPE_THREE_ENAME VARCHAR(50),
    DISCOUNT DECIMAL(6,4), SPECIAL_PRICE DECIMAL(12,2), STORE_IDS VARCHAR(200), VIP_ONLY CHAR(1) DEFAULT 'N',
    START_DATE DATE, END_DATE DATE, PUBLISH_DATE TIMESTAMP, ISACTIVE CHAR(1) DEFAULT 'Y');
INSERT INTO PM_PROMOTION VALUES
    (1, '风衣八折', 'PA', '单品折扣', 1, '商品促销', 'D', '打折', 0.8000, NULL, '101', 'N',
        DATE '2020-01-01', DATE '2099-12-31', TIMESTAMP '2024-01-01 09:00:00', 'Y'),
    (2, '牛仔裤特价199', 'PS', '单品特价', 1, '商品促销', 'P', '特价', NULL, 199.00, NULL, 'N',
        DATE '2020-01-01', DATE '2099-12-31', TIMESTAMP '2024-01-01 09:00:00', 'Y'),
    (3, 'T恤九折(已结束)', 'PA', '单品折扣', 1, '商品促销', 'D', '打折', 0.9000, NULL, NULL, 'N',
        DATE '2020-01-01', DATE '2020-12-31', TIMESTAMP '2020-01-01 09:00:00', 'Y'),
    (4, '会员针织衫九折', 'PA', '单品折扣', 2, '会员促销', 'D', '打折', 0.9000, NULL, NULL, 'Y',
        DATE '2020-01-01', DATE '2099-12-31', TIMESTAMP '2024-01-01 09:00:00', 'Y');

-- the products (product codes, the "ecode" of a line) each promotion applies to
CREATE TABLE PM_PROMOTION_PRO (PROMOTION_ID INT, PS_C_PRO_ECODE VARCHAR(50), PRIMARY KEY (PROMOTION_ID, PS_C_PRO_ECODE));
INSERT INTO PM_PROMOTION_PRO VALUES (1, 'P1004'), (2, 'P1002'), (3, 'P1001'), (4, 'P1003');

-- the requests priced, with their totals
CREATE TABLE PM_REQUEST (ID BIGINT AUTO_INCREMENT PRIMARY KEY, STORE_ID VARCHAR(20), LINE_COUNT INT, QTTY INT,
    AMT_RETAIL DECIMAL(12,2), AMT_RECEIVABLE DECIMAL(12,2), RECEIVED TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
