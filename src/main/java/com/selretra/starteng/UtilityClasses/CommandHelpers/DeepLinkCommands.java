/*
 * Declares a class with no fields or methods.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

public class DeepLinkCommands {

}
