// An alias kept so that about 110 first-commit lines in the checked-in generated layer stay as they
// are: us is the obfuscated name of Dagger's MembersInjector. It adds nothing and hands on to
// dagger.MembersInjector.
package unnamed;

public interface us<T> extends dagger.MembersInjector<T> {}
