/*
 * Checks that BreakException routes its methods through Clojure Vars in the namespace
 * bratanor.BreakException, named by the method with a leading dash, and falls back to Throwable's
 * behaviour while a Var is unbound. Each test binds functions through bind, which records every
 * Var in the bound list. unbindAll then clears their roots after each test so bindings never leak
 * into the next one.
 */
package bratanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class BreakExceptionTest {

	/**
	 * JUnit 4 makes a new instance per test, so this list only holds the Vars bound by the current
	 * test.
	 */
	private final List<Var> bound = new ArrayList<>();

	// Binds fn to the Var bratanor.BreakException/name, as a Clojure caller's defn would.
	private Var bind(String name, IFn fn) {
		Var v = Var.intern(Namespace.findOrCreate(Symbol.intern("bratanor.BreakException")),
			Symbol.intern(name), fn);
		bound.add(v);
		return v;
	}

	@After
	public void unbindAll() {
		for (Var v : bound) {
			// Leaving the Var unbound makes BreakException fall back to its inherited method.
			v.unbindRoot();
		}
	}

	@Test
	public void throwAndCatchKeepsMessageAndCause() {
		IllegalStateException cause = new IllegalStateException("root");
		try {
			throw new BreakException("stop", cause);
		} catch (BreakException e) {
			assertEquals("stop", e.getMessage());
			assertSame(cause, e.getCause());
			// With no binding, toString follows Throwable's form: class name, colon, message.
			assertEquals("bratanor.BreakException: stop", e.toString());
		}
	}

	@Test
	public void rebindingChangesExistingInstances() {
		BreakException e = new BreakException("plain");
		Var getMessage = bind("-getMessage", new AFn() {
			public Object invoke(Object self) {
				return "bound";
			}
		});
		// The Var is looked up on each call, so an instance made before the bind sees the new
		// result, and toString picks up the bound getMessage.
		assertEquals("bound", e.getMessage());
		assertEquals("bratanor.BreakException: bound", e.toString());
		getMessage.unbindRoot();
		assertEquals("plain", e.getMessage());
	}

	@Test
	public void hashCodeNarrowsAndEqualsNeedsBoolean() {
		BreakException e = new BreakException();
		bind("-hashCode", new AFn() {
			public Object invoke(Object self) {
				// 0x100000005 does not fit an int, and the expected hash 5 is its low 32 bits.
				return 0x100000005L;
			}
		});
		bind("-equals", new AFn() {
			public Object invoke(Object self, Object other) {
				return null;
			}
		});
		assertEquals(5, e.hashCode());
		// A null result cannot become a boolean, so equals fails with NullPointerException.
		assertThrows(NullPointerException.class, () -> e.equals(e));
	}

	@Test
	public void printStackTraceTriesOverloadThenGenericThenThrowable() {
		BreakException e = new BreakException("printed");
		List<Object> calls = new ArrayList<>();
		Var generic = bind("-printStackTrace", new AFn() {
			public Object invoke(Object self) {
				calls.add(Arrays.asList(self));
				return null;
			}

			public Object invoke(Object self, Object out) {
				calls.add(Arrays.asList(self, out));
				return null;
			}
		});
		// The Var named with the parameter type is tried before the generic -printStackTrace.
		Var overload = bind("-printStackTrace-PrintStream", new AFn() {
			public Object invoke(Object self, Object out) {
				calls.add("overload");
				return null;
			}
		});
		PrintStream stream = new PrintStream(new ByteArrayOutputStream());
		e.printStackTrace(stream);
		assertEquals(Arrays.asList("overload"), calls);

		// With the overload gone, all three forms reach the generic Var, which gets self plus the
		// stream or writer when one is given.
		overload.unbindRoot();
		calls.clear();
		StringWriter text = new StringWriter();
		PrintWriter writer = new PrintWriter(text);
		e.printStackTrace(stream);
		e.printStackTrace(writer);
		e.printStackTrace();
		assertEquals(Arrays.asList(Arrays.asList(e, stream), Arrays.asList(e, writer), Arrays.asList(e)), calls);

		// With both unbound, Throwable prints, and its first line equals toString.
		generic.unbindRoot();
		e.printStackTrace(writer);
		writer.flush();
		assertEquals("bratanor.BreakException: printed", text.toString().split("\\R")[0]);
	}

	@Test
	public void cloneThrowsUncheckedUnlessBound() {
		BreakException e = new BreakException();
		assertThrows(CloneNotSupportedException.class, e::clone);
		Object copy = new Object();
		bind("-clone", new AFn() {
			public Object invoke(Object self) {
				return copy;
			}
		});
		// A bound clone returns the function's result as it is, here an Object that is not a
		// BreakException.
		assertSame(copy, e.clone());
	}

	@Test
	public void mainHandsArgumentsToMainAsSeq() {
		UnsupportedOperationException missing = assertThrows(UnsupportedOperationException.class,
			() -> BreakException.main(new String[] {"a"}));
		// Unbound -main raises UnsupportedOperationException naming the Var.
		assertEquals("bratanor.BreakException/-main not defined", missing.getMessage());

		List<Object> received = new ArrayList<>();
		// Required arity 0 makes RestFn collect every argument into the seq given to doInvoke.
		bind("-main", new RestFn() {
			public int getRequiredArity() {
				return 0;
			}

			protected Object doInvoke(Object args) {
				received.add(args);
				return null;
			}
		});
		BreakException.main(new String[] {"a", "b"});
		BreakException.main(new String[0]);
		assertEquals(Arrays.asList("a", "b"), received.get(0));
		// An empty argument array reaches -main as null rather than an empty seq.
		assertNull(received.get(1));
	}
}
