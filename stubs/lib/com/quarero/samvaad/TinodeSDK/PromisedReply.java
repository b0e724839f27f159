/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply that is waited for: resolved with a result or rejected with an exception. Handlers attached with thenApply /
 * thenCatch / thenFinally run as soon as it is done; each call gives a new PromisedReply for the next step, done when
 * the handler's own reply (if it returns one) is done.
 */
public class PromisedReply<T> {
    public static abstract class SuccessListener<U> {
        public abstract PromisedReply<U> onSuccess(U result) throws Exception;
    }

    public static abstract class FailureListener<U> {
        public abstract <E extends Exception> PromisedReply<U> onFailure(E err) throws Exception;
    }

    public static abstract class FinalListener {
        public abstract void onFinally();
    }

    private enum State { WAITING, RESOLVED, REJECTED }

    private static class Step<T> {
        final SuccessListener<T> success; final FailureListener<T> failure; final PromisedReply<T> next;
        Step(SuccessListener<T> s, FailureListener<T> f, PromisedReply<T> n) { success = s; failure = f; next = n; }
    }

    private State state = State.WAITING;
    private T result;
    private Exception exception;
    private final List<Step<T>> steps = new ArrayList<>();

    public PromisedReply() {}

    public PromisedReply(T result) { this.result = result; state = State.RESOLVED; }

    static <T> PromisedReply<T> failed(Exception err) {
        PromisedReply<T> r = new PromisedReply<>();
        r.exception = err;
        r.state = State.REJECTED;
        return r;
    }

    public PromisedReply<T> thenApply(SuccessListener<T> success, FailureListener<T> failure) {
        Step<T> step = new Step<>(success, failure, new PromisedReply<>());
        boolean done;
        synchronized (this) {
            done = state != State.WAITING;
            if (!done) steps.add(step);
        }
        if (done) run(step);
        return step.next;
    }

    public PromisedReply<T> thenApply(SuccessListener<T> success) { return thenApply(success, null); }

    public PromisedReply<T> thenCatch(FailureListener<T> failure) { return thenApply(null, failure); }

    public PromisedReply<T> thenFinally(final FinalListener finished) {
        return thenApply(new SuccessListener<T>() {
            @Override public PromisedReply<T> onSuccess(T r) { finished.onFinally(); return null; }
        }, new FailureListener<T>() {
            @Override public <E extends Exception> PromisedReply<T> onFailure(E err) { finished.onFinally(); return null; }
        });
    }

    public synchronized boolean isDone() { return state != State.WAITING; }
    public synchronized boolean isResolved() { return state == State.RESOLVED; }
    public synchronized boolean isRejected() { return state == State.REJECTED; }

    /** Waits until done; a rejected reply throws its exception. */
    public T getResult() throws Exception {
        synchronized (this) {
            while (state == State.WAITING) wait();
            if (state == State.REJECTED) throw exception;
            return result;
        }
    }

    public void resolve(T r) {
        List<Step<T>> todo;
        synchronized (this) {
            if (state != State.WAITING) return;
            result = r; state = State.RESOLVED;
            todo = new ArrayList<>(steps); steps.clear();
            notifyAll();
        }
        for (Step<T> s : todo) run(s);
    }

    public void reject(Exception err) {
        List<Step<T>> todo;
        synchronized (this) {
            if (state != State.WAITING) return;
            exception = err; state = State.REJECTED;
            todo = new ArrayList<>(steps); steps.clear();
            notifyAll();
        }
        for (Step<T> s : todo) run(s);
    }

    private void run(Step<T> step) {
        try {
            PromisedReply<T> ret;
            if (state == State.RESOLVED) {
                if (step.success == null) { step.next.resolve(result); return; }
                ret = step.success.onSuccess(result);
                if (ret == null) { step.next.resolve(result); return; }
            } else {
                if (step.failure == null) { step.next.reject(exception); return; }
                ret = step.failure.onFailure(exception);
                if (ret == null) { step.next.resolve(null); return; }
            }
            ret.thenApply(new SuccessListener<T>() {
                @Override public PromisedReply<T> onSuccess(T r) { step.next.resolve(r); return null; }
            }, new FailureListener<T>() {
                @Override public <E extends Exception> PromisedReply<T> onFailure(E err) { step.next.reject(err); return null; }
            });
        } catch (Exception e) {
            step.next.reject(e);
        }
    }

    /** Done when all of the given replies are done: resolved with null, or rejected with the first failure. */
    @SuppressWarnings("unchecked")
    public static <T> PromisedReply<T> completeAllOf(PromisedReply<T>[] waitFor, PromisedReply<T> done) {
        final int[] left = {waitFor.length};
        if (left[0] == 0) { done.resolve(null); return done; }
        for (PromisedReply<T> p : waitFor) {
            p.thenApply(new SuccessListener<T>() {
                @Override public PromisedReply<T> onSuccess(T r) {
                    synchronized (left) { if (--left[0] == 0) done.resolve(null); }
                    return null;
                }
            }, new FailureListener<T>() {
                @Override public <E extends Exception> PromisedReply<T> onFailure(E err) { done.reject(err); return null; }
            });
        }
        return done;
    }
}
