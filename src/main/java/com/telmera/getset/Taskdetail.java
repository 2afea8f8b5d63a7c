/*
 * Bean holding an Integer image and three strings, filled either by the four-argument constructor
 * or field by field after the empty constructor; no values are checked.
 */
package com.telmera.getset;

public class Taskdetail {
private Integer image;
private String type_task,value_task, value_size;

public Taskdetail(){
	
}
public Integer getImage() {
	return image;
}
public void setImage(Integer image) {
	this.image = image;
}
public String getType_task() {
	return type_task;
}
public void setType_task(String type_task) {
	this.type_task = type_task;
}
public String getValue_task() {
	return value_task;
}
/**
 * Stores all four arguments as given, nulls included, in the order image, type, value, size.
 */
public Taskdetail(Integer image, String type_task, String value_task, String value_size) {
	super();
	this.image = image;
	this.type_task = type_task;
	this.value_task = value_task;
	this.value_size = value_size;
}
public void setValue_task(String value_task) {
	this.value_task = value_task;
}
public String getValue_size() {
	return value_size;
}
public void setValue_size(String value_size) {
	this.value_size = value_size;
}

}
