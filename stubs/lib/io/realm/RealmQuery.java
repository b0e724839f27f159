/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Conditions on the kept objects' fields, read by name; or() starts another set of conditions that may match instead. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>(List.of(new ArrayList<>()));
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> condition) {
        alternatives.get(alternatives.size() - 1).add(object -> condition.test(Realm.read(object, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, it -> Realm.same(it, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, it -> Realm.same(it, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, it -> Realm.same(it, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, it -> Realm.same(it, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, it -> !Realm.same(it, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return where(fieldName, it -> Arrays.asList(values).contains(it));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = Comparator.comparing(it -> (Comparable) Realm.read(it, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<Object> found;
        synchronized (realm.configuration.objects) {
            found = realm.objects(clazz).stream()
                    .filter(object -> alternatives.stream().anyMatch(conditions -> conditions.stream().allMatch(it -> it.test(object))))
                    .collect(Collectors.toList());
        }
        if (order != null) found.sort(order);
        return new RealmResults<>((List<E>) found);
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) Realm.read(object, fieldName);
            if (value != null && (max == null || Double.compare(value.doubleValue(), max.doubleValue()) > 0)) max = value;
        }
        return max;
    }
}
