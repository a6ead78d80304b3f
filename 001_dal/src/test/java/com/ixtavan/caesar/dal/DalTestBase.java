package com.ixtavan.caesar.dal;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs a test in the library's own context on the MariaDB that services.sh started; each test
 * loads the rows it needs.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:application-context.xml")
public abstract class DalTestBase {

    protected JdbcTemplate jdbc;

    @Resource
    private void setDataSource(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }

    protected void empty(String... tables) {
        for (String table : tables) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    protected int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }
}
