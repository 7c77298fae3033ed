/*
 * Plain record for one row of code data: an id, a region, a name, an int code and two string
 * codes, with getters and setters. The lookup click listeners read the int code field directly
 * rather than through getCode().
 */
package com.lordatro.true_.caller.id;

public class CodeEntry
{
    /**
     * This is the value the lookup screens display: the city screen adds a leading zero and the
     * country screen shows it as it is.
     */
    int code;
    String region;
    String name;
    int id;
    String isdCode;
    String stdCode;

    /**
     * Leaves every field at its default: strings are null and ints are zero.
     */
    public CodeEntry()
    {
    }

    public CodeEntry(int id, String region, String name, int code, String isdCode, String stdCode)
    {
        this.id = id;
        this.region = region;
        this.name = name;
        this.code = code;
        this.isdCode = isdCode;
        this.stdCode = stdCode;
    }

    /**
     * Sets only name and code; id, region, isdCode and stdCode stay at their defaults.
     */
    public CodeEntry(String name, int code)
    {
        this.name = name;
        this.code = code;
    }

    public int getCode()
    {
        return this.code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setStdCode(String stdCode)
    {
        this.stdCode = stdCode;
    }

    public String getStdCode()
    {
        return this.stdCode;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIsdCode(String isdCode)
    {
        this.isdCode = isdCode;
    }

    public String getIsdCode()
    {
        return this.isdCode;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public int getId()
    {
        return this.id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getRegion()
    {
        return this.region;
    }

    public String getName()
    {
        return this.name;
    }
}
