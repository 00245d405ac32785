/*
 * A plain holder for device and app details: model, system name and version, app version, name,
 * language, country, client id and timezone. It has no persistence and no validation, and each
 * field starts null until its setter is called.
 */
package com.dalroro.im.data;

public class DeviceInfo {
    /**
     * Every value is a String, including versions, so any ordering or comparison of versions is
     * left to the caller.
     */
    private String devicemodel;
    private String country;
    private String systemversion;
    private String systemname;
    private String appversion;
    private String name;
    private String language;
    private String clientid;
    /**
     * The timezone is stored as given; nothing here parses it or checks its format.
     */
    private String timezone;

    public String getDevicemodel() {
        return devicemodel;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSystemversion() {
        return systemversion;
    }

    public void setSystemversion(String systemversion) {
        this.systemversion = systemversion;
    }

    public String getSystemname() {
        return systemname;
    }

    public void setSystemname(String systemname) {
        this.systemname = systemname;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
