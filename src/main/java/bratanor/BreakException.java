/*
 * Routes Throwable's overridable methods, plus equals, hashCode, clone and a static main, to
 * Clojure functions held in Vars. Each method reads its Var's binding on every call, so redefining
 * a function changes existing instances too, and an unbound Var falls back to the superclass. The
 * static initializer loads the namespace after the Vars are interned, so loading it can bind them.
 * The three printStackTrace overloads look up two Vars in turn: one for their own arity, then the
 * shared -printStackTrace.
 */
package bratanor;

import clojure.lang.Util;

/**
 * Exception whose overridable methods delegate to Clojure functions named "-<method>" in namespace
 * bratanor.BreakException; when no function is bound, the Throwable behavior applies.
 */
public class BreakException extends java.lang.Exception {

/**
 * Interning runs during class initialization and creates the Var unbound if the namespace has not
 * defined it yet.
 */
private static final clojure.lang.Var main__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-main");
private static final clojure.lang.Var getStackTrace__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-getStackTrace");
private static final clojure.lang.Var initCause__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-initCause");
private static final clojure.lang.Var toString__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-toString");
private static final clojure.lang.Var printStackTrace__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-printStackTrace");
private static final clojure.lang.Var getLocalizedMessage__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-getLocalizedMessage");
private static final clojure.lang.Var clone__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-clone");
private static final clojure.lang.Var hashCode__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-hashCode");
private static final clojure.lang.Var getMessage__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-getMessage");
private static final clojure.lang.Var fillInStackTrace__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-fillInStackTrace");
private static final clojure.lang.Var equals__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-equals");
private static final clojure.lang.Var setStackTrace__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-setStackTrace");
private static final clojure.lang.Var getCause__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-getCause");
/**
 * These suffixed Vars let a namespace handle one overload alone, and they are checked before the
 * shared -printStackTrace Var.
 */
private static final clojure.lang.Var printStackTrace_PrintStream__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-printStackTrace-PrintStream");
private static final clojure.lang.Var printStackTrace_PrintWriter__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-printStackTrace-PrintWriter");
private static final clojure.lang.Var printStackTrace_void__var = clojure.lang.Var
	.internPrivate("bratanor.BreakException", "-printStackTrace-void");

static{
try {
// Runs after the Var fields above, because static initializers run in textual order, so the Vars
// already exist when the namespace resource is loaded through this class's loader.
Util.loadWithClass("/bratanor/BreakException", bratanor.BreakException.class);
} catch (java.io.IOException | java.lang.ClassNotFoundException e) {
	// The checked IOException or ClassNotFoundException escapes unchanged, and the JVM wraps it in
	// ExceptionInInitializerError.
	throw rethrow(e);
}
}

/**
 * No Clojure function runs for construction itself, but Throwable's constructors call
 * fillInStackTrace, so -fillInStackTrace is invoked if bound, except when writableStackTrace is
 * false.
 */
public BreakException(java.lang.String message, java.lang.Throwable cause,
		boolean enableSuppression, boolean writableStackTrace) {
super(message, cause, enableSuppression, writableStackTrace);
}

public BreakException(java.lang.String message, java.lang.Throwable cause) {
super(message, cause);
}

public BreakException() {
super();
}

public BreakException(java.lang.Throwable cause) {
super(cause);
}

public BreakException(java.lang.String message) {
super(message);
}

public java.lang.String toString() {
	// If the Var is bound to something that is not a function, this cast throws
	// ClassCastException.
	clojure.lang.IFn ret = (clojure.lang.IFn) (toString__var.isBound() ? toString__var.get() : null);
	if (ret != null) {
		// The function receives the exception as its only argument, and a result that is not a
		// String throws ClassCastException.
		return (java.lang.String) ret.invoke(this);
	} else {
		return super.toString();
	}
}

public java.lang.Throwable fillInStackTrace() {
	// This runs from inside the superclass constructor, so the bound function sees an instance
	// whose subclass constructor has not finished.
	clojure.lang.IFn ret = (clojure.lang.IFn) (fillInStackTrace__var.isBound() ? fillInStackTrace__var.get() : null);
	if (ret != null) {
		return (java.lang.Throwable) ret.invoke(this);
	} else {
		return super.fillInStackTrace();
	}
}

public java.lang.Throwable getCause() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (getCause__var.isBound() ? getCause__var.get() : null);
	if (ret != null) {
		return (java.lang.Throwable) ret.invoke(this);
	} else {
		return super.getCause();
	}
}

public void printStackTrace(java.io.PrintStream stream) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (printStackTrace_PrintStream__var.isBound()
		? printStackTrace_PrintStream__var.get() : null);
	// Example: with only -printStackTrace bound, printStackTrace(System.err) calls it with (this,
	// System.err).
	if (ret == null) {
		ret = (clojure.lang.IFn) (printStackTrace__var.isBound() ? printStackTrace__var.get() : null);
		if (ret == null) {
			super.printStackTrace(stream);
			return;
		}
	}
	// The shared function gets a PrintStream here but a PrintWriter in the overload below, so it
	// must accept either as its second argument.
	ret.invoke(this, stream);
}

public java.lang.String getMessage() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (getMessage__var.isBound() ? getMessage__var.get() : null);
	if (ret != null) {
		return (java.lang.String) ret.invoke(this);
	} else {
		return super.getMessage();
	}
}

public void printStackTrace(java.io.PrintWriter writer) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (printStackTrace_PrintWriter__var.isBound()
		? printStackTrace_PrintWriter__var.get() : null);
	if (ret == null) {
		ret = (clojure.lang.IFn) (printStackTrace__var.isBound() ? printStackTrace__var.get() : null);
		if (ret == null) {
			super.printStackTrace(writer);
			return;
		}
	}
	ret.invoke(this, writer);
}

public int hashCode() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (hashCode__var.isBound() ? hashCode__var.get() : null);
	if (ret != null) {
		// Any Number is accepted, and intValue truncates; a Long of 4294967297 yields 1.
		return ((java.lang.Number) ret.invoke(this)).intValue();
	} else {
		return super.hashCode();
	}
}

public java.lang.StackTraceElement[] getStackTrace() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (getStackTrace__var.isBound() ? getStackTrace__var.get() : null);
	if (ret != null) {
		return (java.lang.StackTraceElement[]) ret.invoke(this);
	} else {
		return super.getStackTrace();
	}
}

public void setStackTrace(java.lang.StackTraceElement[] elements) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (setStackTrace__var.isBound() ? setStackTrace__var.get() : null);
	if (ret != null) {
		// The function's return value is discarded.
		ret.invoke(this, elements);
	} else {
		super.setStackTrace(elements);
	}
}

public java.lang.String getLocalizedMessage() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (getLocalizedMessage__var.isBound()
		? getLocalizedMessage__var.get() : null);
	if (ret != null) {
		return (java.lang.String) ret.invoke(this);
	} else {
		return super.getLocalizedMessage();
	}
}

public java.lang.Throwable initCause(java.lang.Throwable cause) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (initCause__var.isBound() ? initCause__var.get() : null);
	if (ret != null) {
		return (java.lang.Throwable) ret.invoke(this, cause);
	} else {
		return super.initCause(cause);
	}
}

public java.lang.Object clone() {
	// The try covers both branches, so a checked CloneNotSupportedException from Object.clone, or
	// anything the function throws, leaves without a throws clause.
	try {
	clojure.lang.IFn ret = (clojure.lang.IFn) (clone__var.isBound() ? clone__var.get() : null);
	if (ret != null) {
		return ret.invoke(this);
	} else {
		return super.clone();
	}
} catch (java.lang.Throwable t) {
	throw rethrow(t);
}
}

public void printStackTrace() {
	clojure.lang.IFn ret = (clojure.lang.IFn) (printStackTrace_void__var.isBound()
		? printStackTrace_void__var.get() : null);
	if (ret == null) {
		ret = (clojure.lang.IFn) (printStackTrace__var.isBound() ? printStackTrace__var.get() : null);
		if (ret == null) {
			super.printStackTrace();
			return;
		}
	}
	// Here the shared -printStackTrace is called with one argument, but with two in the other
	// overloads, so a shared function must support both arities.
	ret.invoke(this);
}

public boolean equals(java.lang.Object other) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (equals__var.isBound() ? equals__var.get() : null);
	if (ret != null) {
		// A null result makes booleanValue throw NullPointerException, and a non-Boolean result
		// throws ClassCastException.
		return ((java.lang.Boolean) ret.invoke(this, other))
			.booleanValue();
	} else {
		return super.equals(other);
	}
}

public static void main(String[] args) {
	clojure.lang.IFn ret = (clojure.lang.IFn) (main__var.isBound() ? main__var.get() : null);
	if (ret != null) {
		// Each string becomes a separate argument, and an empty array gives a null seq, so the
		// function is called with no arguments.
		ret.applyTo(clojure.lang.RT.seq(args));
	} else {
		throw new java.lang.UnsupportedOperationException(
			"bratanor.BreakException/-main not defined");
	}
}

// Rethrows any throwable unchanged, bypassing checked-exception rules.
@SuppressWarnings("unchecked")
private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
	// The cast to T is erased and never checked at run time; the RuntimeException return type only
	// lets callers write throw rethrow(e), so the statement counts as a throw.
	throw (T) thrown;
}
}
