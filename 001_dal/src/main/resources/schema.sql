-- Tables the mapper SQL reads and writes (MariaDB / MySQL).

CREATE TABLE activity (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(128),
  type TINYINT NOT NULL DEFAULT 0,
  summary VARCHAR(1024),
  start_time DATETIME,
  end_time DATETIME,
  enroll_deadline DATETIME,
  enroll_notice BLOB,
  enroll_subjects BLOB,
  need_organization TINYINT NOT NULL DEFAULT 0,
  need_organization_subject TINYINT NOT NULL DEFAULT 0,
  need_organization_teacher TINYINT NOT NULL DEFAULT 0,
  need_single_teacher TINYINT NOT NULL DEFAULT 0,
  need_single_teacher_subject TINYINT NOT NULL DEFAULT 0,
  organization_subject_num INT NOT NULL DEFAULT 0,
  single_teacher_subject_num INT NOT NULL DEFAULT 0,
  organization_teacher_num INT NOT NULL DEFAULT 0,
  need_enroll_number INT NOT NULL DEFAULT 0,
  have_enroll_number INT NOT NULL DEFAULT 0,
  fire_score INT NOT NULL DEFAULT 0,
  status TINYINT NOT NULL DEFAULT 1,
  is_del TINYINT NOT NULL DEFAULT 0,
  create_operator_id BIGINT,
  create_operator_name VARCHAR(64),
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE enroll (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  activity_id BIGINT NOT NULL,
  applicants_id BIGINT NOT NULL,
  applicants_role TINYINT NOT NULL,
  enroll_id BIGINT NOT NULL,
  enroll_type TINYINT NOT NULL,
  course_type TINYINT NOT NULL DEFAULT 0,
  online_type TINYINT NOT NULL DEFAULT 0,
  status TINYINT NOT NULL DEFAULT 1,
  suggestion VARCHAR(512),
  pass_time DATETIME,
  reject_time DATETIME,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE jifen_user (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT NOT NULL,
  user_role INT NOT NULL,
  integral INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE jifen_user_integral (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  user_role INT NOT NULL,
  pre_integral INT,
  curr_integral INT,
  create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE send_properties (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  activity_id BIGINT NOT NULL,
  same_send_shizi TINYINT NOT NULL DEFAULT 0,
  send_method TINYINT NOT NULL DEFAULT 0,
  send_objects TINYINT NOT NULL DEFAULT 0,
  send_regions VARCHAR(1024)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE subject (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(64) NOT NULL,
  parent_id INT NOT NULL DEFAULT 0,
  level INT NOT NULL,
  sub_nodes INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE teacher (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE user (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  mobile VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

-- lesson_way follows TeachTypeEnum: 1 online, 2 offline
CREATE TABLE teacher_class_course (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  number BIGINT NOT NULL UNIQUE,
  name VARCHAR(128),
  teacher_id INT,
  org_number BIGINT,
  lesson_way INT NOT NULL,
  end_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE video_course (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  number BIGINT NOT NULL UNIQUE,
  name VARCHAR(128),
  teacher_id INT,
  org_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE org_course (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  number BIGINT NOT NULL UNIQUE,
  name VARCHAR(128),
  org_number BIGINT,
  end_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE advertiser_expenses (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  user_role INT NOT NULL,
  expenses DOUBLE NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- source: 1 order, 2 call
CREATE TABLE bill (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  campaign_id INT NOT NULL,
  course_number BIGINT,
  source INT NOT NULL,
  fire_cash INT NOT NULL DEFAULT 0,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE course_purchase (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  purchase_id BIGINT NOT NULL UNIQUE,
  course_number BIGINT,
  user_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE divide_course (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  course_number BIGINT NOT NULL,
  update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE org_account (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  number BIGINT NOT NULL UNIQUE
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE org_info (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  org_id INT NOT NULL UNIQUE,
  name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE tb_org_yingxiao (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  user_type INT NOT NULL,
  pay_type INT NOT NULL,
  budget DOUBLE,
  UNIQUE KEY user_type_pay (user_id, user_type, pay_type)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE cps_course_general_data (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  stat_date DATE NOT NULL,
  course_number BIGINT NOT NULL,
  course_type INT NOT NULL,
  teacher_id INT,
  organization_id BIGINT,
  order_user_number INT NOT NULL DEFAULT 0,
  order_number INT NOT NULL DEFAULT 0,
  pay_ammount DOUBLE NOT NULL DEFAULT 0,
  cps_order_user_number INT NOT NULL DEFAULT 0,
  cps_order_number INT NOT NULL DEFAULT 0,
  cps_pay_ammount DOUBLE NOT NULL DEFAULT 0,
  cps_cost DOUBLE NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE pay_divide_course_config (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT NOT NULL,
  user_role INT NOT NULL,
  course_number BIGINT NOT NULL,
  course_type INT NOT NULL,
  UNIQUE KEY user_course (user_id, user_role, course_number)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE area (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(64) NOT NULL,
  parent_id INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;
