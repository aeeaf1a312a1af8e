-- Seed of the home and mine tabs' tables of the retail back end stand-in (HomeApi.java), written
-- for this project.

-- a store's sales plan of a day (achieveMentsQuery); a store without a row has no plan
CREATE TABLE STORE_PLAN (CP_C_STORE_ID INT PRIMARY KEY, PLAN_AMT DECIMAL(12,2));
INSERT INTO STORE_PLAN VALUES (101, 2000.00), (102, 0.00);

-- a store's to-dos (querySchedule), newest first; store 102 has none
CREATE TABLE SCHEDULES (ID INT PRIMARY KEY, CP_C_STORE_ID INT, TITLE VARCHAR(100), CONTEXT VARCHAR(500),
    CREATIONDATE TIMESTAMP);
INSERT INTO SCHEDULES VALUES
    (1, 101, '春季新品陈列', '春季新品已到店，请按陈列指引完成橱窗布置。', TIMESTAMP '2026-03-02 09:00:00'),
    (2, 101, '月度盘点', '本月盘点安排在月末最后一个周日闭店后进行。', TIMESTAMP '2026-03-05 10:30:00'),
    (3, 101, '云仓发货单处理', '您有两笔云仓发货单待处理。', TIMESTAMP '2026-03-06 14:00:00'),
    (4, 101, '会员日活动', '本周六会员日，全场会员九折，请提前告知顾客。', TIMESTAMP '2026-03-08 08:30:00');

-- notices (queryMessage): to one user, or to everybody when USER_ID is null
CREATE TABLE MESSAGES (ID INT PRIMARY KEY, USER_ID INT, TITLE VARCHAR(100), CONTEXT VARCHAR(500), CREATIONDATE TIMESTAMP);
INSERT INTO MESSAGES VALUES
    (1, NULL, '系统升级通知', '本周日凌晨2点至4点系统升级，期间暂停上传单据。', TIMESTAMP '2026-03-01 18:00:00'),
    (2, 1, '密码到期提醒', '您的登录密码将于30天后到期，请及时修改。', TIMESTAMP '2026-03-03 09:15:00'),
    (3, 3, '西湖店排班', '下周排班表已发布。', TIMESTAMP '2026-03-04 11:00:00');

-- sessions of the H5 pages opened by /p/c/thirdlogin
CREATE TABLE H5_SESSION (SID VARCHAR(64) PRIMARY KEY, USER_ID INT, CREATED TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
