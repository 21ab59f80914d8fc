CREATE TABLE IF NOT EXISTS eval_class (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    period_type INT,
    status INT,
    self_eval_enable INT,
    add_type INT,
    distribute_type INT,
    create_user VARCHAR(64),
    create_time DATETIME,
    update_user VARCHAR(64),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS eval_class_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eval_class_id INT,
    user_type INT,
    user_id VARCHAR(64),
    dept_id INT,
    status INT,
    create_user VARCHAR(64),
    create_time DATETIME,
    update_user VARCHAR(64),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS eval_project_ref (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eval_class_id INT,
    ref_type INT,
    project_id VARCHAR(64),
    create_user VARCHAR(64),
    create_time DATETIME,
    update_user VARCHAR(64),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS eval_project_distribute (
    id INT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS eval_user_ref (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    ref_user_id VARCHAR(64),
    ref_type INT,
    status INT,
    create_user VARCHAR(64),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS oa_cool_college (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    head_period INT,
    period_id INT,
    period_desc VARCHAR(255),
    period_start DATETIME,
    period_end DATETIME
);

CREATE TABLE IF NOT EXISTS oa_kpi (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    leader_id VARCHAR(64),
    period_id INT,
    period_name VARCHAR(255),
    status INT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS oa_kpi_content (
    id INT AUTO_INCREMENT PRIMARY KEY,
    kpi_id INT,
    content TEXT
);

CREATE TABLE IF NOT EXISTS oa_score_config (
    id INT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS oa_values_config (
    id INT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS oa_values_score (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    period_id INT,
    value_id INT,
    score INT
);

CREATE TABLE IF NOT EXISTS ding_dept_staff (
    user_id VARCHAR(64) PRIMARY KEY,
    manager_id VARCHAR(64),
    in_date DATE
);
