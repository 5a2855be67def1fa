(ns bratanor.BreakException)
