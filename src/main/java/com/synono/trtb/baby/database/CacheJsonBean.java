/*
 * Holds one cached JSON record: an identifier, the JSON text and a java.sql.Date update date, each
 * exposed through a plain getter and setter with no checks.
 */
package com.synono.trtb.baby.database;

import java.sql.Date;

public class CacheJsonBean {
	private String cacheId;
	private String jsonContent;
	private Date updateDate;
	public String getCacheId() {
		return cacheId;
	}
	public void setCacheId(String CacheId) {
		this.cacheId = CacheId;
	}
	public String getJsonContent() {
		return jsonContent;
	}
	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
