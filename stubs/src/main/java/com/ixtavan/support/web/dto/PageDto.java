package com.ixtavan.support.web.dto;

/**
 * Stand-in for the maker's web-support library (not served by any registry): a page request,
 * page numbers starting at 1. A page size left out is 10; a size that is set wins.
 */
public class PageDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    private Integer pageNum;
    private Integer pageSize = 10;

    public PageDto() {
    }

    public PageDto(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
