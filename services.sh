#!/usr/bin/env bash
# Installs where missing and starts the services the tests and the library need on this machine:
# MariaDB with the caesar database, its user and the schema (reloaded: the tables start empty);
# redis-server on 127.0.0.1:6379 with the password caesar-redis; and the stand-ins from stubs/ for
# the pay centre and the SMS/push gateway, on the ports caesar.properties names.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server redis-server >/dev/null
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

# a redis-server that the package started without a password gets one
[ "$(redis-cli ping 2>/dev/null)" = PONG ] && redis-cli config set requirepass caesar-redis >/dev/null
if ! redis-cli -a caesar-redis --no-auth-warning ping >/dev/null 2>&1; then
  redis-server --bind 127.0.0.1 --port 6379 --requirepass caesar-redis --save '' --daemonize yes >/dev/null
  for _ in $(seq 30); do redis-cli -a caesar-redis --no-auth-warning ping >/dev/null 2>&1 && break; sleep 1; done
fi
echo "Redis up: 127.0.0.1:6379"

prop() { grep "^$1=" 001_dal/src/main/resources/caesar.properties | cut -d= -f2-; }
pay_port=$(prop pay_center_host); pay_port=${pay_port##*:}
gateway_port=$(prop auth_url); gateway_port=${gateway_port##*:}
mkdir -p target/standin
javac -d target/standin stubs/src/main/java/standin/*.java
pkill -f 'standin\.(PayCentre|SmsPushGateway)StandIn' || true
# accounts held by the pay centre: user number:role:balance (roles as AdvertiserRoleEnum: 1 teacher, 2 org)
nohup java -cp target/standin standin.PayCentreStandIn "$pay_port" 1001:1:88.5 2002:2:1500 >target/pay-centre.log 2>&1 &
nohup java -cp target/standin standin.SmsPushGatewayStandIn "$gateway_port" "$(prop app_id)" "$(prop app_key)" \
  "$(prop auth_controller)" >target/gateway.log 2>&1 &
for port in "$pay_port" "$gateway_port"; do
  for _ in $(seq 30); do (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.5; done
done
echo "Stand-ins up: pay centre on 127.0.0.1:$pay_port, SMS/push gateway on 127.0.0.1:$gateway_port"
