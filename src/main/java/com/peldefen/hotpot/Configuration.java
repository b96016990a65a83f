/*
 * A plain holder for one configuration row: setters fill the name, value, description, record time
 * and last operator, and id is the only field that also has a getter.
 */
package com.peldefen.hotpot;

/**
 * A Configurations row: a named setting and its value.
 */
public class Configuration {
	/**
	 * Boxed Long, so it reads null until setid is called.
	 */
	private Long id;
	private String Name;
	private String Value;
	private String Description;
	private String RecordDateTime;
	private String LastOperator;

	public Long getid() {
		return id;
	}

	public void setid(Long id) {
		this.id = id;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setValue(String Value) {
		this.Value = Value;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public void setRecordDateTime(String RecordDateTime) {
		this.RecordDateTime = RecordDateTime;
	}

	public void setLastOperator(String LastOperator) {
		this.LastOperator = LastOperator;
	}
}
