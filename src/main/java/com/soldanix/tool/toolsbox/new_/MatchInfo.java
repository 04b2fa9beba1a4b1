/*
 * Gson model for one schedule day. Field names must equal the JSON keys, underscores included,
 * because Gson maps by field name here.
 */
package com.soldanix.tool.toolsbox.new_;

import java.util.ArrayList;

/**
 * One day of the NBA schedule as the API sends it under result.matchs; Gson fills the fields.
 */
public class MatchInfo {
    public String date;
    public String week;
    public ArrayList<Match> list;

    /** One match of the day. */
    public static class Match {
        /**
         * Times, statuses and scores stay strings, exactly as sent.
         */
        public String time_start;
        public String status_text;
        public String team1;
        public String team1_score;
        public String team2;
        public String team2_score;
    }
}
