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
