// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.event;

public abstract class Event {
}
