package com.ixnerix.yxt.bean;

public class RequestWebSocket {

    /**
     * action : append_prompt
     * data : {"prompt":"whatever ask has not whatever make wasn't he at anyone, they'd large","seq":0}
     */

    private String action; // "confirm_start",
    /**
     * data starts null, so getData().getSeq() throws until setData is called.
     */
    private DataDTO data;

    public String getAction() {
        return action;
    }

    public DataDTO getData() {
        return data;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * prompt : whatever ask has not whatever make wasn't he at anyone, they'd large
         * seq : 0
         */

        private String prompt; // "whatever ask has not whatever make wasn't he at anyone, they'd large",
        /**
         * seq is boxed, so it stays null unless it is set.
         */
        private Integer seq; // 0

        public String getPrompt() {
            return prompt;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}
