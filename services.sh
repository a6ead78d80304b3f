#!/usr/bin/env bash
# Installs where missing and starts the services the tests and the library need on this machine:
# MariaDB with the caesar database, its user and the schema (reloaded: the tables start empty).
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mysqladmin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  (mysqld_safe --user=mysql >/dev/null 2>&1 &)
  for _ in $(seq 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi

mysql -uroot <<'SQL'
DROP DATABASE IF EXISTS caesar;
CREATE DATABASE caesar DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'caesar'@'localhost' IDENTIFIED BY 'caesar';
CREATE USER IF NOT EXISTS 'caesar'@'127.0.0.1' IDENTIFIED BY 'caesar';
GRANT ALL ON caesar.* TO 'caesar'@'localhost';
GRANT ALL ON caesar.* TO 'caesar'@'127.0.0.1';
SQL
mysql -uroot caesar < 001_dal/src/main/resources/schema.sql
echo "MariaDB up: database caesar on 127.0.0.1:3306"
