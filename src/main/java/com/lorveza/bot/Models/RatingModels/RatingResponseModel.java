package com.lorveza.bot.Models.RatingModels;

/** Reply of the rating submit endpoint. */
public class RatingResponseModel {

    private boolean response;
    private String message;

    public boolean isResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
