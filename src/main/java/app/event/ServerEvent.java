package app.event;

/** Sent by ServerLabelTask once the servers are pinged: ServerClickHandler kind 1 ends the loading and shows them. */
public final class ServerEvent {
}
