package ir.ralvevel.data.model.response.adapter;

import java.util.List;

/** The envelope of every answer: a list in result, or one object in singleResult, and a message. */
public class Response<T> {
    private String message;
    private List<T> result;
    private T singleResult;

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }

    public T getSingleResult() {
        return singleResult;
    }
}
