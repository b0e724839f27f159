/*
 * Stand-in for Realm's Java API (io.realm), in memory: Realm's native library (librealm-jni, built for Android's
 * ABIs) can't load on the JVM this build runs on. Only the members the app calls. The objects of every Realm opened
 * on one configuration are kept, by class, in that configuration; a transaction is a plain block.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.OsSharedRealm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class Realm {
    final RealmConfiguration configuration;
    private boolean inTransaction, closed;

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** There is no native library to load: the objects live in this process. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    static Realm createInstance(OsSharedRealm sharedRealm) {
        return new Realm(sharedRealm.configuration);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once on a Realm of its own; its outcome comes on this thread's looper (where there is
     * one) after the caller's code, as an asynchronous transaction's does. A failure nobody takes is thrown there.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Throwable failure = null;
        try {
            new Realm(configuration).executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        }
        Throwable error = failure;
        Runnable outcome = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            } else {
                throw new RuntimeException(error);
            }
        };
        if (Looper.myLooper() != null) new Handler(Looper.myLooper()).post(outcome);
        else outcome.run();
        return new RealmAsyncTask() {
        };
    }

    /** Nothing to catch up with: every Realm of a configuration reads the same objects. */
    public void refresh() {
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insert(RealmModel object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    /** Keeps a copy of an object not kept yet, in place of the one with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        synchronized (configuration.objects) {
            List<RealmModel> kept = objects(object.getClass());
            if (kept.stream().anyMatch(it -> it == object)) return;
            RealmObject copy = (RealmObject) copy(object);
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                        kept.removeIf(it -> same(read(it, field.getName()), read(copy, field.getName())));
                    }
                }
            }
            copy.configuration = configuration;
            kept.add(copy);
        }
    }

    public void deleteAll() {
        synchronized (configuration.objects) {
            configuration.objects.clear();
        }
    }

    /** The objects of the class kept in the configuration; callers hold its lock. */
    List<RealmModel> objects(Class<?> clazz) {
        return configuration.objects.computeIfAbsent(clazz, it -> new ArrayList<>());
    }

    static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // a field of a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    /** Equal values; numbers of different types are compared by value. */
    static boolean same(Object value, Object other) {
        if (value instanceof Number && other instanceof Number) {
            return new BigDecimal(value.toString()).compareTo(new BigDecimal(other.toString())) == 0;
        }
        return Objects.equals(value, other);
    }

    private static Object copy(RealmModel object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
