// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.command;

public class PluginCommand extends Command{

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}

	/**
	 * Runs the executor for a command that the sender typed as /label args.
	 */
	public boolean execute(CommandSender sender, String label, String[] args){
		return executor.onCommand(sender, this, label, args);
	}
}
