/*
 * Holds a payload string, a type label and an Integer image value as plain mutable fields with
 * matching getters and setters, with no validation.
 */
package com.telmera.getset;

public class Readdetail {
	public String getGetpayload() {
		return getpayload;
	}
	public void setGetpayload(String getpayload) {
		this.getpayload = getpayload;
	}
	public String getType_text() {
		return type_text;
	}
	public void setType_text(String type_text) {
		this.type_text = type_text;
	}
	public Integer getImage() {
		return image;
	}
	public void setImage(Integer image) {
		this.image = image;
	}
	String getpayload;
	String type_text;
	Integer image;

}
