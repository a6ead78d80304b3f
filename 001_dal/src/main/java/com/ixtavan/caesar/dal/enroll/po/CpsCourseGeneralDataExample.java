/*
 * Declares an empty class with no fields or methods, so an instance carries no state.
 */
package com.ixtavan.caesar.dal.enroll.po;

public class CpsCourseGeneralDataExample {
}
