package com.tuya.property.workorder.repo.api;

/**
 * Has no members, so a class can implement it without adding any method; it works only as a type
 * marker.
 */
public interface IPropertyHouseholdExamineView {

}
