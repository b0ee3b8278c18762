// An alias kept so that about 110 first-commit lines in the checked-in generated layer stay as they
// are: j00 is the obfuscated name of Dagger's internal Provider. It adds nothing and hands on to
// dagger.internal.Provider (and so to javax.inject.Provider).
package unnamed;

public interface j00<T> extends dagger.internal.Provider<T> {}
