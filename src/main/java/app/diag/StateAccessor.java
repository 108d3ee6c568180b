package app.diag;

/** A value the diag writer reads when it needs it: the current policy (Values) or the session fields. */
public interface StateAccessor<R> extends B3.a_2<R> {
}
