-- Seed of the app upgrade centre stand-in (AppUpgradeServer.java), written for this project.
-- APP_TYPE 2 is the phone app, 1 the pad app; a version with an ACTIVATION_CODE is released to the
-- devices of that code only.
CREATE TABLE APP_VERSION (ID INT PRIMARY KEY, APP_TYPE VARCHAR(10), ECODE VARCHAR(20), VERSION_TEXT VARCHAR(1000),
    FILE_NAME VARCHAR(100), ACTIVATION_CODE VARCHAR(50));
INSERT INTO APP_VERSION VALUES
    (1, '2', '1.0', '首个正式版本', 'damai-phone-1.0.apk', NULL),
    (2, '2', '1.2.0', '<p>首页增加店长导航</p><p>修复数据包下载的问题</p>', 'damai-phone-1.2.0.apk', 'A1001'),
    (3, '1', '2.5', '平板版本', 'damai-pad-2.5.apk', NULL);
