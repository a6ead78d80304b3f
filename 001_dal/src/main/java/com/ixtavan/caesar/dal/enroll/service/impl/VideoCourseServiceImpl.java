/*
 * Forwards video course queries to the mapper and logs failures. Methods differ on failure: the
 * teacher list and the course-id lookup return null, courseIdByNumber returns 0, and the remaining
 * lookups log and rethrow.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.caesar.dal.enroll.po.VideoCoursePo;
import com.ixtavan.caesar.dal.enroll.service.VideoCourseDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("videoCourseDalService")
public class VideoCourseServiceImpl implements VideoCourseDalService {
    private static final Logger log = LoggerFactory
            .getLogger(VideoCourseServiceImpl.class);

    /**
     * 视频课程架构层接口
     */
    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;


    /**
     * 获取老师课程列表
     * @param teacherId   老师id
     */
    @Override
    public List<VideoCoursePo> findVideoCourseList(int teacherId) {
        try {
            return videoCourseMapper.findVideoCourseList(teacherId);
        } catch (Exception ex) {
            log.error("get teacher class course list failed", ex);
            return null;
        }
    }

    /**
     * 根据课程id获取视频课程信息
     * @param courseId   课程id
     */
    @Override
    public VideoCoursePo getInfoById(int courseId) {
        try {
            return videoCourseMapper.selectByPrimaryKey(courseId);
        } catch (Exception ex) {
            // Only the exception's string form is logged, so no stack trace is recorded.
            log.error("get video course list failed,"+ex);
            return null;
        }
    }

    @Override
    public long courseIdByNumber(long courseNumber) {
        try{
            // Returns 0 when the mapper throws, so a 0 result covers both a failure and a stored
            // value of 0.
            return videoCourseMapper.getIdByNumber(courseNumber);
        } catch (Exception ex) {
        	log.error("get video course id by number failed,"+ex);
            return 0;
        }
    }

    @Override
    public VideoCoursePo getCourseInfoByNumber(long courseNumber) {
        try{
            // Logs and rethrows, so callers see the mapper's exception.
            return videoCourseMapper.getCourseInfoByNumber(courseNumber);
        } catch (Exception ex) {
        	log.error("get video course info by number failed,"+ex);
            throw ex;
        }
    }

	@Override
	public List<VideoCoursePo> findVideoCourseListByTeacherUserId(
			int teacherUserId) {
		try{
            return videoCourseMapper.findVideoCourseListByTeacherUserId(teacherUserId);
        } catch (Exception ex) {
        	log.error("find video course list by teacherUserId failed,userId:" + teacherUserId + ex);
            throw ex;
        }
	}

    @Override
    public List<VideoCoursePo> searchOrgVideoCourse(int orgId, String fuzzyCourseName) {
        try{
            // The name fragment is passed unchanged; failures are logged with the org id and
            // rethrown.
            return videoCourseMapper.findVideoCourseListByOrgId(orgId, fuzzyCourseName);
        } catch(Exception ex){
            log.error("find video course list by orgId failed,orgId:" + orgId + ex);
            throw ex;
        }
    }
}
