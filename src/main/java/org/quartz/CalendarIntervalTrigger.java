/*
 * Quartz trigger interface whose repeat period is an interval count of a calendar unit, with two
 * misfire instruction codes and a count of firings.
 */
package org.quartz;

public interface CalendarIntervalTrigger extends Trigger {

    public static final int MISFIRE_INSTRUCTION_FIRE_ONCE_NOW = 1;
    
    public static final int MISFIRE_INSTRUCTION_DO_NOTHING = 2;
    
    DateBuilder.IntervalUnit getRepeatIntervalUnit();
    
    int getRepeatInterval();
    
    int getTimesTriggered();

    @Override
    TriggerBuilder<CalendarIntervalTrigger> getTriggerBuilder();
}
