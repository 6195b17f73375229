/*
 * Carries the signed-in user's profile and session token as Gson fills it from the JSON keys in
 * @SerializedName, and lets it move between components through a Parcel. The Parcel constructor
 * and writeToParcel must read and write the twenty fields in the same order, and CREATOR calls
 * that constructor when the system rebuilds an instance. Only mobile, gender, token and the two
 * verification flags can change after parsing. The class sends no change notices, so a view bound
 * to it shows a new value only after it is bound again.
 */
package com.selsanex.ambecine.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user. Written in Java so that callers can read each value both as a property
 * (objectID) and through its getter (getObjectID()).
 */
public class UserInfo implements Parcelable {
    /**
     * Boxed so a missing id stays null; it is parcelled with writeValue so that the null survives
     * the trip.
     */
    @SerializedName("id") private Integer id;
    @SerializedName("objectID") private String objectID;
    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("email") private String email;
    @SerializedName("mobile") private String mobile;
    @SerializedName("gender") private String gender;
    @SerializedName("age") private String age;
    @SerializedName("countryDialCode") private String countryDialCode;
    @SerializedName("countryCode") private String countryCode;
    @SerializedName("countryName") private String countryName;
    @SerializedName("stateID") private String stateID;
    @SerializedName("stateName") private String stateName;
    @SerializedName("referCode") private String referCode;
    @SerializedName("registeredOn") private String registeredOn;
    @SerializedName("profileimage") private String profileimage;
    @SerializedName("token") private String token;
    /**
     * Primitive, so a reply without this key leaves it false and it can never be null, unlike the
     * boxed isVerified below.
     */
    @SerializedName("isEmailVerified") private boolean isEmailVerified;
    @SerializedName("isMobileVerified") private boolean isMobileVerified;
    @SerializedName("isVerified") private Boolean isVerified;

    /**
     * Reads in exactly the order writeToParcel writes. The boxed id and isVerified come back
     * through readValue with the class loader of Integer and Boolean, which is enough for those
     * types; the two primitive flags come back from ints.
     */
    protected UserInfo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        objectID = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobile = in.readString();
        gender = in.readString();
        age = in.readString();
        countryDialCode = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        stateID = in.readString();
        stateName = in.readString();
        referCode = in.readString();
        registeredOn = in.readString();
        profileimage = in.readString();
        token = in.readString();
        isEmailVerified = in.readInt() != 0;
        isMobileVerified = in.readInt() != 0;
        isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(objectID);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(countryDialCode);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(stateID);
        dest.writeString(stateName);
        dest.writeString(referCode);
        dest.writeString(registeredOn);
        dest.writeString(profileimage);
        dest.writeString(token);
        // Writes 1 for true and 0 for false, since a primitive has no null to keep; the
        // constructor turns the int back with != 0, so any non-zero value reads as true.
        dest.writeInt(isEmailVerified ? 1 : 0);
        dest.writeInt(isMobileVerified ? 1 : 0);
        // writeValue tags the value with its type, so a null isVerified is read back as null
        // rather than false.
        dest.writeValue(isVerified);
    }

    /**
     * Returns 0 as no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this static field by name to rebuild a UserInfo.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public Integer getId() { return id; }
    public String getObjectID() { return objectID; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    /**
     * Changes only this object: a screen already bound to it, such as the account page, keeps
     * showing the old mobile until the user is bound again.
     */
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getAge() { return age; }
    public String getCountryDialCode() { return countryDialCode; }
    public String getCountryCode() { return countryCode; }
    public String getCountryName() { return countryName; }
    public String getStateID() { return stateID; }
    public String getStateName() { return stateName; }
    public String getReferCode() { return referCode; }
    public String getRegisteredOn() { return registeredOn; }
    public String getProfileimage() { return profileimage; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public boolean isEmailVerified() { return isEmailVerified; }
    public void setEmailVerified(boolean emailVerified) { isEmailVerified = emailVerified; }
    public boolean isMobileVerified() { return isMobileVerified; }
    public void setMobileVerified(boolean mobileVerified) { isMobileVerified = mobileVerified; }
    /**
     * Returns the boxed value, which can be null; unboxing it into a boolean without a check
     * throws.
     */
    public Boolean isVerified() { return isVerified; }
}
