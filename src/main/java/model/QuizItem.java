/*
 * A mutable pair of title and tip strings; both stay null until set, and nothing checks the values
 * passed in.
 */
package model;

public class QuizItem {

    private String title;
    private String tip;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
