package a9;

/** Stand-in for an obfuscated library base class that app/compat/CompatAlias extends; the shrunk code keeps none of its members and calls none, so it has none here. */
public class c_2 {
}
