package com.lordatro.true_.caller.id;

/**
 * Row of a dialing-code table. code is an int, so leading zeros are lost; the city screen adds one
 * back for display. The no-arg constructor leaves ints at 0 and strings null.
 */
public class CodeEntry
{
    int code;
    String region;
    String name;
    int id;
    String isdCode;
    String stdCode;

    public CodeEntry()
    {
    }

    /**
     * Argument order is id, region, name, code, isdCode, stdCode, which differs from the field
     * order.
     */
    public CodeEntry(int paramInt1, String paramString1, String paramString2, int paramInt2, String paramString3, String paramString4)
    {
        this.id = paramInt1;
        this.region = paramString1;
        this.name = paramString2;
        this.code = paramInt2;
        this.isdCode = paramString3;
        this.stdCode = paramString4;
    }

    /**
     * Name-and-code entry. Every other field keeps its default of 0 or null.
     */
    public CodeEntry(String paramString, int paramInt)
    {
        this.name = paramString;
        this.code = paramInt;
    }

    public int getCode()
    {
        return this.code;
    }

    public void setCode(int paramInt)
    {
        this.code = paramInt;
    }

    public void setStdCode(String paramString)
    {
        this.stdCode = paramString;
    }

    public String getStdCode()
    {
        return this.stdCode;
    }

    public void setId(int paramInt)
    {
        this.id = paramInt;
    }

    public void setIsdCode(String paramString)
    {
        this.isdCode = paramString;
    }

    public String getIsdCode()
    {
        return this.isdCode;
    }

    public void setRegion(String paramString)
    {
        this.region = paramString;
    }

    public int getId()
    {
        return this.id;
    }

    public void setName(String paramString)
    {
        this.name = paramString;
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
