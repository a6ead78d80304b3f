/*
 * Checks HandleValidateBizRequest.validate on several facade request types, and
 * ResponseErrorHandler.handleError. The helper validates each request onto a new Response and
 * returns the failure message, or null on success. Tests can therefore set fields one step at a
 * time and see which rule trips next. The serialization test also needs the request and its nested
 * course to be serializable and equal by value.
 */
package com.ixtavan.caesar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ixtavan.caesar.facade.enums.EnrollObjectEnum;
import com.ixtavan.caesar.facade.request.EnrollRequestBo;
import com.ixtavan.caesar.facade.request.TeacBaseRequest;
import com.ixtavan.caesar.facade.request.TeacCampainRequset;
import com.ixtavan.caesar.facade.request.TeacFindRequestBo;
import com.ixtavan.caesar.facade.request.pc.PcOfflineCourseRequestBo;
import com.ixtavan.caesar.facade.request.pc.TeacherIsFirstEnterRequestBo;
import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.PageDto;
import com.ixtavan.support.web.dto.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * A facade request validated onto a Response, and a failure turned into a Response error.
 */
public class ValidateRequestTest {

    /** Validates onto a fresh Response; returns the error message, or null when it passed. */
    private static String validate(ValidateService request) {
        Response response = new Response();
        // validate returns 0 on success and 1 on failure; a failure must set both the status and
        // the error code to BUSINESS_ERROR.
        int result = HandleValidateBizRequest.validate(response, request);
        if (result == 0) {
            assertEquals(Response.ResponseStatus.SUCCESS, response.getStatus());
            assertNull(response.getError());
            return null;
        }
        assertEquals(1, result);
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR, response.getStatus());
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR.getCode(), response.getError().getCode());
        return response.getError().getMessage();
    }

    @Test
    public void enrollRequestNeedsActivityApplicantAndKnownRole() {
        EnrollRequestBo request = new EnrollRequestBo();
        // Rules trip in order: with nothing set the activity id message comes first, and the
        // applicant id message follows once the activity is set.
        assertEquals("活动ID不能为空", validate(request));
        request.setActivityId(7);
        assertEquals("报名者ID不能为空", validate(request));
        request.setApplicantsId(9);
        // Role 5 is not an EnrollObjectEnum code, so the role check fails until TEACHER's code is
        // used.
        request.setApplicantsRole(5);
        assertEquals("报名者角色不明确", validate(request));
        request.setApplicantsRole(EnrollObjectEnum.TEACHER.getCode());
        assertNull(validate(request));
    }

    @Test
    public void teacherFirstEnterRefusesOnlyNegativeUserId() {
        TeacherIsFirstEnterRequestBo request = new TeacherIsFirstEnterRequestBo();
        // Null is refused and 0 is accepted; only a negative id fails the range check.
        assertEquals("userId is null", validate(request));
        request.setUserId(0);
        assertNull(validate(request));
        request.setUserId(-1);
        assertEquals("userId is less than 0", validate(request));
    }

    @Test
    public void campaignNeedsTokenThenDailyBudgetThenText() {
        // Budget and text are set first, so the token check is the only failure; each later step
        // breaks one field at a time.
        TeacCampainRequset request = new TeacCampainRequset();
        request.setDailyBudget(10.0);
        request.setCreativeText("text");
        assertEquals("authToken is empty", validate(request));
        request.setAuthToken("token");
        assertNull(validate(request));
        request.setDailyBudget(null);
        assertEquals("dailyBudget is unknow", validate(request));
        request.setDailyBudget(10.0);
        // Blank text counts as empty.
        request.setCreativeText(" ");
        assertEquals("creativeText is empty", validate(request));
    }

    @Test
    public void baseRequestPrintsNoToken() {
        TeacBaseRequest request = new TeacBaseRequest();
        request.setAuthToken("secret-token");
        assertNull(validate(request));
        // The output of printParams must not contain the token value.
        assertFalse(String.valueOf(request.printParams()).contains("secret-token"));
    }

    @Test
    public void offlineCourseRequestSerializesWithItsCourses() throws Exception {
        PcOfflineCourseRequestBo.OfflineCourse course = new PcOfflineCourseRequestBo.OfflineCourse();
        course.setCourseNum(5L);
        course.setDevide(0.5);
        PcOfflineCourseRequestBo request = new PcOfflineCourseRequestBo();
        request.setCourseList(Arrays.asList(course));
        assertNull(validate(request));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(request);
        // The deserialized object is a separate instance, so it equals the original only if the
        // request defines value equality over its course list.
        assertEquals(request, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void findRequestNeedsPageDto() {
        TeacFindRequestBo request = new TeacFindRequestBo();
        request.setAuthToken("token");
        // With a token set, only the missing page fails; PageDto(1, 10) satisfies the check.
        assertEquals("pageDto is empty", validate(request));
        request.setPageDto(new PageDto(1, 10));
        assertNull(validate(request));
    }

    @Test
    public void handleErrorKeepsBusinessMessageAndHidesOthers() {
        Response response = new Response();
        // A task that throws nothing leaves the response at SUCCESS with no error.
        ResponseErrorHandler.handleError(response, () -> {
        });
        assertEquals(Response.ResponseStatus.SUCCESS, response.getStatus());
        assertNull(response.getError());

        // The same response is reused here, and the message of a BusinessException passes through
        // to the error.
        ResponseErrorHandler.handleError(response, () -> {
            throw new BusinessException("已报满");
        });
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR, response.getStatus());
        assertEquals("已报满", response.getError().getMessage());

        Response other = new Response();
        // Any other exception becomes a BUSINESS_ERROR response with a generic message, so the
        // exception's own text never reaches the caller.
        ResponseErrorHandler.handleError(other, () -> {
            throw new IllegalStateException("internal detail");
        });
        assertEquals(Response.ResponseStatus.BUSINESS_ERROR, other.getStatus());
        assertEquals("操作异常", other.getError().getMessage());
    }
}
