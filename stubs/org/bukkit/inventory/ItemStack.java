// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.inventory;

public class ItemStack {

	private final String type;

	public ItemStack(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type;
	}
}
