/*
 * Result of a paged query: the total count over all pages and the records of the current page.
 * Both start non-null (0 and an empty list), so a query with no matches needs no setter calls.
 */
package com.calnotro.fw.common.page;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果：总条数和当前页记录
 */
public class PageResultBean<T> {
	private Integer totalRecordNumber = 0;
	private List<T> recordList = new ArrayList<T>();

	public Integer getTotalRecordNumber() {
		return totalRecordNumber;
	}

	public void setTotalRecordNumber(Integer totalRecordNumber) {
		this.totalRecordNumber = totalRecordNumber;
	}

	public List<T> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<T> recordList) {
		this.recordList = recordList;
	}
}
