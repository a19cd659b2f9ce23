/*
 * Holds a text and an optional author; the one-argument constructor leaves the author null.
 */
package model;

public class QuoteEntry {

    String text,author;

    public QuoteEntry(String text)
    {
        this.text=text;
    }

    public QuoteEntry(String text, String author)
    {
        this.text=text;
        this.author=author;
    }

    public String getText()
    {
        return text;
    }

    public String getAuthor()
    {
        return author;
    }
}
