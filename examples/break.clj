;; A caller of bratanor.BreakException: walks its arguments and breaks out at "break".
(import 'bratanor.BreakException)

(try
  (doseq [item *command-line-args*]
    (when (= item "break") (throw (BreakException. (str "stopped at " item))))
    (println item))
  (catch BreakException e
    (println "caught:" (.getMessage e))
    ;; Bind -getMessage in the namespace: the exception already caught now answers through it.
    (intern 'bratanor.BreakException '-getMessage (fn [_] "message from -getMessage"))
    (println "now:" (.getMessage e))))
