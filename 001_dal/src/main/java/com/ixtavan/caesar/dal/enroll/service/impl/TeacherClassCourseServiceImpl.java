/*
 * Forwards teacher class course queries to the mapper, adding the current time where a query needs
 * it and logging failures. Lookups by teacher, org or course id return null when the mapper
 * throws, while the two course-number lookups log and rethrow.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.caesar.dal.enroll.po.TeacherClassCoursePo;
import com.ixtavan.caesar.dal.enroll.service.TeacherClassCourseDalService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("teacherClassCourseDalService")
public class TeacherClassCourseServiceImpl implements TeacherClassCourseDalService {
    private static final Logger log = LoggerFactory
            .getLogger(TeacherClassCourseServiceImpl.class);
    /**
     * 班级课程架构层接口
     */
    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;


    /**
     * 获取老师课程列表
     * @param userId   老师id
     */
    @Override
    public List<TeacherClassCoursePo> findClassCourseListByTeacherId(int userId) {
        try {
            // The current time goes to the mapper as a "yyyy-MM-dd HH:mm:ss" string in the JVM's
            // default time zone; a new formatter is made per call, so no instance is shared
            // between calls.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String endTime = sdf.format(new Date());
            return teacherClassCourseMapper.findClassCourseListByTeacherId(userId, endTime);
        } catch (Exception ex) {
            log.error("get teacher class course list failed, teacherId:" + userId, ex);
            ex.printStackTrace();
            // Callers must handle null here as well as an empty list.
            return null;
        }
    }

    /**
     * 根据课程id获取对应班级课程信息
     * @param courseId 课程id
     * */
    @Override
    public TeacherClassCoursePo getInfoById(int courseId)  {
        try {
            return teacherClassCourseMapper.selectByPrimaryKey(courseId);
        } catch (Exception ex) {
            log.error("get teacher class course info failed", ex);
            return null;
        }
    }

    @Override
    public long courseIdByNumber(long courseNumber) {
    	try{
            // Failures are logged with the course number and rethrown, unlike the null-returning
            // methods in this class.
            return teacherClassCourseMapper.getIdByNumber(courseNumber);
    	}catch(Exception ex){
    		log.error("get teacher class course id by number failed, courseNumber:"+courseNumber, ex);
    		throw ex;
    	}
    }

    @Override
    public TeacherClassCoursePo getCourseInfoByNumber(long courseNumber) {
    	try{
            return teacherClassCourseMapper.getCourseInfoByNumber(courseNumber);
    	} catch(Exception ex){
    		log.error("get teacher class course info by number failed, courseNumber:"+courseNumber, ex);
    		throw ex;
    	}
    }

	@Override
	public List<TeacherClassCoursePo> findOnlineClassCourseListByTeacherUserId(
			int userId) {
		try {
            // Passes the current time as a Date object rather than a formatted string; returns
            // null on failure.
            return teacherClassCourseMapper.findOnlineClassCourseListByTeacherUserId(userId, new Date());
        } catch (Exception ex) {
            log.error("get teacher class course list failed, teacherId:" + userId, ex);
            ex.printStackTrace();
            return null;
        }
	}

	@Override
	public List<TeacherClassCoursePo> findOfflineClassCourseListByTeacherUserId(
			int userId) {
		try {
            // Same shape as the online query, using the offline mapper query with the current
            // time.
            return teacherClassCourseMapper.findOfflineClassCourseListByTeacherUserId(userId, new Date());
        } catch (Exception ex) {
            log.error("get teacher class course list failed, teacherId:" + userId, ex);
            ex.printStackTrace();
            return null;
        }
	}

	@Override
	public List<TeacherClassCoursePo> searchOrgOnlineClassCourse(long orgNumber, String fuzzyCourseName) {
        try {
            // The org number, current time and name fragment go to the mapper unchanged; no
            // wildcards are added here.
            return teacherClassCourseMapper.findOnlineClassCourseListByOrgNumber(orgNumber, new Date(), fuzzyCourseName);
        } catch (Exception ex) {
            log.error("get org teacher class course list failed, orgNumber:" + orgNumber, ex);
            ex.printStackTrace();
            return null;
        }
	}

	@Override
	public List<TeacherClassCoursePo> searchOrgOfflineClassCourse(long orgNumber, String fuzzyCourseName) {
        try {
            return teacherClassCourseMapper.findOfflineClassCourseListByOrgNumber(orgNumber, new Date(), fuzzyCourseName);
        } catch (Exception ex) {
            log.error("get org teacher class course list failed, orgNumber:" + orgNumber, ex);
            ex.printStackTrace();
            return null;
        }
	}
}
