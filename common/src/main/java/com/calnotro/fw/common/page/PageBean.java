/*
 * Carries a requested page number and page size exactly as given; the constructor checks no range,
 * so zero or negative values pass through.
 */
package com.calnotro.fw.common.page;

/**
 * 分页参数：当前页码和每页条数
 */
public class PageBean {
	private int curPageNum;
	private int perPageSize;

	public PageBean(int curPageNum, int perPageSize) {
		this.curPageNum = curPageNum;
		this.perPageSize = perPageSize;
	}

	public int getCurPageNum() {
		return curPageNum;
	}

	public int getPerPageSize() {
		return perPageSize;
	}
}
