// Stand-in for the Bukkit server's plug-in manager (see the README).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInPluginManager implements PluginManager{

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	@Override
	public void callEvent(Event event){
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)){
					try{
						method.invoke(listener, event);
					}catch(InvocationTargetException e){
						// Bukkit logs a handler's exception and continues; this stub rethrows it,
						// skipping later handlers.
						throw new RuntimeException(e.getCause());
					}catch(IllegalAccessException e){
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
