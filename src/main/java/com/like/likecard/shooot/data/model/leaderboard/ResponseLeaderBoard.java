/*
 * Bundles one leaderboard reply: a banner, the rows wrapped in a DataList of LeaderBoard, a
 * header, a how-it-works text and an int time period. Each part is stored and returned by
 * reference with no checks.
 */
package com.like.likecard.shooot.data.model.leaderboard;

import com.like.likecard.shooot.data.model.DataList;

import java.io.Serializable;

public class ResponseLeaderBoard  implements Serializable {

    private Banner bannerDto;
    /**
     * Unlike giftImages in each LeaderBoard, items has no default, so it stays null until it is
     * set and callers must check it before use.
     */
    private DataList<LeaderBoard> items;
    private LeaderBoardHeader leaderBoardHeader ;
    private String leaderBoardHowItWork ;
    private int timePeriod ;


    public Banner getBannerDto() {
        return bannerDto;
    }

    public DataList<LeaderBoard> getItems() {
        return items;
    }

    public LeaderBoardHeader getLeaderBoardHeader() {
        return leaderBoardHeader;
    }

    public String getLeaderBoardHowItWork() {
        return leaderBoardHowItWork;
    }

    public int getTimePeriod() {
        return timePeriod;
    }


    public void setBannerDto(Banner bannerDto) {
        this.bannerDto = bannerDto;
    }

    public void setItems(DataList<LeaderBoard> items) {
        this.items = items;
    }

    public void setLeaderBoardHeader(LeaderBoardHeader leaderBoardHeader) {
        this.leaderBoardHeader = leaderBoardHeader;
    }

    public void setLeaderBoardHowItWork(String leaderBoardHowItWork) {
        this.leaderBoardHowItWork = leaderBoardHowItWork;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }
}
