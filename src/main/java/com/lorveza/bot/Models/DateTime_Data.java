/*
 * Holds a date split into four strings, day, month, monthNum and year, with no parsing or range
 * checks.
 */
package com.lorveza.bot.Models;

public class DateTime_Data {

    String day;
    String month;
    String year;
    String monthNum;

    /**
     * The argument order is day, month, monthNum, year, which differs from the field order above:
     * the month number comes third and the year last.
     */
    public DateTime_Data(String day, String month, String monthNum, String year) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthNum = monthNum;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
