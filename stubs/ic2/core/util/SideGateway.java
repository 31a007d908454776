// Stand-in for IC2's SideGateway: one instance for the one side here.
package ic2.core.util;

public class SideGateway<T> {
	private final T instance;

	public SideGateway(T instance) {
		this.instance = instance;
	}

	public T get() {
		return instance;
	}
}
