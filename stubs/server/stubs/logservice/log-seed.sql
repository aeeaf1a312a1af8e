-- Seed data of the log service stand-in (stubs/server/stubs/logservice/LogService.java), written for this project.

-- projects and their log stores (AliYunConstant.project / logStore of the app)
CREATE TABLE LOG_STORE (PROJECT VARCHAR(100), LOGSTORE VARCHAR(100), PRIMARY KEY (PROJECT, LOGSTORE));
INSERT INTO LOG_STORE VALUES ('damai-pos', 'damai-pos-log');

-- access keys that may post: id and the secret the request is signed with. The app is built with
-- empty AK/SK (AliYunConstant keeps no key in the source), so the empty pair is the app's own.
CREATE TABLE LOG_ACCESS_KEY (ID VARCHAR(100) PRIMARY KEY, SECRET VARCHAR(100));
INSERT INTO LOG_ACCESS_KEY VALUES ('', ''), ('pos-test-ak', 'pos-test-sk');

-- log groups received, and their logs
CREATE TABLE LOG_GROUP (ID BIGINT AUTO_INCREMENT PRIMARY KEY, PROJECT VARCHAR(100), LOGSTORE VARCHAR(100), ACCESS_KEY_ID VARCHAR(100),
    TAGS CLOB, RECEIVED TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE LOG_ENTRY (ID BIGINT AUTO_INCREMENT PRIMARY KEY, GROUP_ID BIGINT, LOG_TIME VARCHAR(20), CONTENTS CLOB);
